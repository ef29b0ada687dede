package app.text;

/**
 * Joins message parts, e.g. format("{", 2, "}") gives "{2}".
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
