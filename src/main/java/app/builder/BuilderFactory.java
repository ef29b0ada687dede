package app.builder;

/**
 * Starts string builders.
 */
public final class BuilderFactory {

    private BuilderFactory() {
    }

    /**
     * A new builder that already holds the given text.
     */
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
