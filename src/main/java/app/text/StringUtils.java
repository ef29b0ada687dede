package app.text;

import androidx.annotation.Nullable;

/**
 * Small string helpers for messages and queries.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    /**
     * Null for null or empty text, otherwise the text itself.
     */
    @Nullable
    public static String emptyToNull(@Nullable String text) {
        return text == null || text.isEmpty() ? null : text;
    }

    /**
     * The message to show, or null when there is none; same as emptyToNull.
     */
    @Nullable
    public static String resolveMessage(@Nullable String message) {
        return emptyToNull(message);
    }
}
