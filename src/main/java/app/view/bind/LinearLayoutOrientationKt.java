/*
 * Two helpers that set a LinearLayout's orientation to horizontal or vertical using the platform
 * constants. Each one rejects a null layout through the Kotlin null check before touching it.
 */
package app.view.bind;

import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LinearLayoutOrientationKt {
    public static final void setHorizontal(@NotNull LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<this>");
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
    }

    public static final void setVertical(@NotNull LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<this>");
        linearLayout.setOrientation(LinearLayout.VERTICAL);
    }
}
