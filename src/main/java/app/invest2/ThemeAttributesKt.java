/*
 * Resolves a theme attribute against the window's current theme, following references because
 * resolveRefs is true, and returns the data word of the result.
 */
package app.invest2;

import kotlin.jvm.internal.Intrinsics;

import android.util.TypedValue;

import app.window.WindowHelper;

import org.jetbrains.annotations.NotNull;

public final class ThemeAttributesKt {

    public static final int resolveAttributeValue(@NotNull WindowHelper windowHelper, int attribute) {
        Intrinsics.checkNotNullParameter(windowHelper, "<this>");
        TypedValue outValue = new TypedValue();
        windowHelper.getContext().getTheme().resolveAttribute(attribute, outValue, true);
        // For a colour attribute the data word holds the colour value, which is how SummaryPanel
        // uses it.
        return outValue.data;
    }
}
