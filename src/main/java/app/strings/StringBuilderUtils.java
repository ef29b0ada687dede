package app.strings;

/**
 * Joins texts with one StringBuilder. A null part is written as "null", as StringBuilder.append
 * writes it.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String join(String... parts) {
        return concat(parts);
    }
}
