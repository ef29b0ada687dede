package app.text;

import app.util3.ResourceUtils;

/**
 * Texts from the application's string resources.
 */
public final class TextProvider {
    private TextProvider() {
    }

    public static String getText(int resId) {
        return ResourceUtils.getString3(resId);
    }
}
