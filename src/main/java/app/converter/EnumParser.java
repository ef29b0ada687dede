package app.converter;

/**
 * Enum constants by their ordinal in decimal text, as EnumConverter stores them. Null or empty text
 * gives null.
 */
public class EnumParser<E extends Enum> extends Converter<E> {

    public final Class<E> enumType;

    public EnumParser(Class<E> enumType) {
        this.enumType = enumType;
    }

    @Override
    public E parse(String value) {
        if (isEmpty(value)) {
            return null;
        }
        return enumType.getEnumConstants()[Integer.parseInt(value.trim())];
    }

    @Override
    public String format(E value) {
        return value == null ? null : Integer.toString(value.ordinal());
    }
}
