package app.text;

/**
 * Starts a builder with two texts, so more can be appended.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
