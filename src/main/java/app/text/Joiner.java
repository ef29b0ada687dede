package app.text;

/**
 * Joins a name, its value and a separator, e.g. join("url=", url, ", ").
 */
public final class Joiner {
    private Joiner() {
    }

    public static String join(String name, Object value, String separator) {
        return name + value + separator;
    }
}
