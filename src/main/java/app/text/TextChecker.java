package app.text;

import kotlin.text.StringsKt;

/**
 * Judges whether a required text was filled in.
 */
public final class TextChecker {
    private TextChecker() {
    }

    /**
     * False for null text and for text of only whitespace.
     */
    public static boolean isValid(String text) {
        return text != null && !StringsKt.isBlank(text);
    }
}
