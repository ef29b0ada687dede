package app.converter;

/**
 * Turns values of one type into the text the server exchanges and back. Subclasses have a public
 * no-argument constructor unless they need the value type, so they can be created from their
 * class.
 */
public abstract class Converter<T> {

    /**
     * Builds the value from its text.
     */
    public abstract T parse(String value);

    /**
     * Gives the text of the value.
     */
    public abstract String format(T value);

    /**
     * True for null or empty text.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
