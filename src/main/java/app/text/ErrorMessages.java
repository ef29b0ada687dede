package app.text;

/**
 * Builds error texts that end with the message of the cause.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String describe(Throwable cause, StringBuilder message) {
        return message.append(cause.getMessage()).toString();
    }
}
