package app.text;

/**
 * Joins a message and a value.
 */
public final class MessageFormat {
    private MessageFormat() {
    }

    public static String concat(String message, Object value) {
        return message + value;
    }
}
