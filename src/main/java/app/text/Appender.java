package app.text;

/**
 * Appends two values to a builder and returns the builder's text.
 */
public final class Appender {
    private Appender() {
    }

    public static String append(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
