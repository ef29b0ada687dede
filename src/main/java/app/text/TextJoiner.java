package app.text;

/**
 * Joins three texts in order.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
