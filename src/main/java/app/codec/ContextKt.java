package app.codec;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ContextKt {
    public static final boolean isRtl(@NotNull Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        // 1 is View.LAYOUT_DIRECTION_RTL. Left-to-right configurations report 0.
        return context.getResources().getConfiguration().getLayoutDirection() == 1;
    }
}
