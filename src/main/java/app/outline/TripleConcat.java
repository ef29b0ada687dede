package app.outline;

/**
 * Shared string building for messages made of a prefix, one value and a suffix.
 */
public final class TripleConcat {

    private TripleConcat() {
    }

    /**
     * The value goes through String.valueOf, so a null value prints as "null".
     */
    public static String concat(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
