/*
 * Anchors a window's content to the bottom edge.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;

import android.view.Gravity;
import android.view.Window;

import org.jetbrains.annotations.NotNull;

public final class WindowExtensionsKt {

    public static final void setBottomGravity(@NotNull Window $this$setBottomGravity) {
        Intrinsics.checkNotNullParameter($this$setBottomGravity, "<this>");
        // Replaces any earlier gravity flags rather than adding to them.
        $this$setBottomGravity.setGravity(Gravity.BOTTOM);
    }
}
