package app.format;

/**
 * Text joining helpers.
 */
public final class MessageFormat {
    private MessageFormat() {
    }

    /**
     * Joins the two texts, first then second; a null text is written as "null".
     */
    public static String concat(String first, String second) {
        return first + second;
    }
}
