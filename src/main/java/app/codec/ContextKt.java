/*
 * Reports whether the context's current configuration lays content out right to left by comparing
 * its layout direction with View.LAYOUT_DIRECTION_RTL.
 */
package app.codec;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ContextKt {
    public static final boolean isRtl(@NotNull Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        // Left-to-right configurations report View.LAYOUT_DIRECTION_LTR.
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
