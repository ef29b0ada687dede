/*
 * Static helpers for comparing Credentials. areEqual returns false when the second argument is
 * null, compares usernames with TextUtils.equals, and treats a null password as equal to an empty
 * one.
 */
package app.window;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextPairUtils {
    private TextPairUtils() {
    }

    public static boolean areEqual(@NonNull Credentials t1, @Nullable Credentials t2) {
        boolean equal = false;
        if (t2 != null) {
            boolean loginMatches = TextUtils.equals(t1.getUsername(), t2.getUsername());
            boolean passwordMatches = TextUtils.equals(nullToEmpty(t1.getPassword()), nullToEmpty(t2.getPassword()));
            equal = loginMatches && passwordMatches;
        }

        return equal;
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
