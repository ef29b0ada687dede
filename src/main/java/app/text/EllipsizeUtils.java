package app.text;

/**
 * Joins a text and a suffix, e.g. appendSuffix("Pay", "_ResolverFragment") gives
 * "Pay_ResolverFragment".
 */
public final class EllipsizeUtils {
    private EllipsizeUtils() {
    }

    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static String concat(String text, String suffix) {
        return appendSuffix(text, suffix);
    }

    public static String join(String text, String suffix) {
        return appendSuffix(text, suffix);
    }
}
