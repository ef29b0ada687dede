package app.resources;

import androidx.annotation.StringRes;

import app.util2.AppContext;

/**
 * Reads string resources through the application context.
 */
public final class TextResources {

    private TextResources() {
    }

    public static String getString(@StringRes int resId) {
        return AppContext.getInstance().getString(resId);
    }
}
