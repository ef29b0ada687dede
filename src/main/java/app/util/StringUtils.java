package app.util;

/**
 * Conversions of character sequences to strings.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The text as a String; null stays null.
     */
    public static String toText(CharSequence value) {
        return value == null ? null : value.toString();
    }
}
