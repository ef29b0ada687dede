package app.errors;

/**
 * Builds an error text from a prefix and the message of the cause.
 */
public final class ErrorText {

    private ErrorText() {
    }

    /**
     * Appends the cause's message to the prefix already in the builder and returns the text.
     */
    public static String append(Throwable cause, StringBuilder prefix) {
        return prefix.append(cause.getMessage()).toString();
    }
}
