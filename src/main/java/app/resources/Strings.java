/*
 * Static shortcut that resolves a string resource id through TextResources and the application
 * context.
 */
package app.resources;

import androidx.annotation.StringRes;

/**
 * Short form of TextResources.getString.
 */
public final class Strings {

    private Strings() {
    }

    public static String get(@StringRes int resId) {
        return TextResources.getString(resId);
    }
}
