package app.outline;

/**
 * Shared string building for messages that start in a given builder.
 */
public final class BuilderConcat {

    private BuilderConcat() {
    }

    /**
     * Appends the value and then the suffix to the builder and returns the whole text. The builder
     * keeps what was appended.
     */
    public static String appendAll(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
