/*
 * Static helpers that set a ProgressBar's progress tint from a color resource, an existing
 * ColorStateList or a color string. The resource and string forms resolve one color and wrap it
 * with ColorStateList.valueOf, so every state draws that same color.
 */
package app.progress2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ProgressBar;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

/**
 * Extension functions for ProgressBar to handle color tinting.
 */

public final class ProgressBarKt {
    /**
     * Sets progress tint color using a color resource.
     */
    public static final void setProgressTintRes(@NotNull ProgressBar progressBar, @ColorRes int colorRes) {
        Intrinsics.checkNotNullParameter(progressBar, "<this>");
        // The resource is resolved against the bar's own context, so the color follows that
        // context's resources.
        Context context = progressBar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
    }

    /**
     * Sets progress tint using a ColorStateList.
     */
    public static final void setProgressTintList(@NotNull ProgressBar progressBar, @NotNull ColorStateList colorStateList) {
        Intrinsics.checkNotNullParameter(progressBar, "<this>");
        Intrinsics.checkNotNullParameter(colorStateList, "colorStateList");
        progressBar.setProgressTintList(colorStateList);
    }

    /**
     * Sets progress tint using a hexadecimal color string.
     */
    public static final void setProgressTintHex(@NotNull ProgressBar progressBar, @NotNull String hexColor) {
        Intrinsics.checkNotNullParameter(progressBar, "<this>");
        Intrinsics.checkNotNullParameter(hexColor, "hexColor");
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and this
        // happens before setProgressTintList runs, so the old tint stays.
        progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(hexColor)));
    }
}
