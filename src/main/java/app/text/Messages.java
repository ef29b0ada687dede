package app.text;

/**
 * Joins message parts around a value.
 */
public final class Messages {
    private Messages() {
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
