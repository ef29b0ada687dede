/*
 * Static helpers around androidx window insets. They read inset values from a WindowInsetsCompat
 * or from a view's root insets using fixed type masks. withWindowController gives a block a
 * WindowFocusHelper bound to an activity's window. That helper reads the window on each call and
 * builds a new WindowInsetsControllerCompat each time one is requested.
 */
package app.view.bind;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WindowInsetsUtil {
    @NotNull
    public static final androidx.core.graphics.Insets getBarInsets(@NotNull WindowInsetsCompat types) {
        Intrinsics.checkNotNullParameter(types, "<this>");
        androidx.core.graphics.Insets insets = types.getInsets(15);
        // The non-null check makes an unexpected null from getInsets fail here rather than later.
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        return insets;
    }

    @Nullable
    public static final WindowInsetsCompat getRootInsets(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Returns null when no root insets are available, so callers must handle that case.
        return ViewCompat.getRootWindowInsets(view);
    }

    @NotNull
    public static final androidx.core.graphics.Insets getCutoutInsets(@NotNull WindowInsetsCompat input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        androidx.core.graphics.Insets insets = input.getInsets(128);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        return insets;
    }

    public static final boolean hasImeVisible(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(view);
        // A missing root-insets object counts as not visible rather than throwing.
        return rootInsets != null && isImeVisible(rootInsets);
    }

    public static final boolean isImeVisible(@NotNull WindowInsetsCompat input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        return input.isVisible(8);
    }

    public static final int getBottomInset(@NotNull WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(windowInsets, "<this>");
        return windowInsets.getInsets(2).bottom;
    }

    public static final void withWindowController(@NotNull final Activity $this$withWindowController, @NotNull kotlin.jvm.functions.Function1<? super WindowFocusHelper, Unit> block) {
        Intrinsics.checkNotNullParameter($this$withWindowController, "<this>");
        Intrinsics.checkNotNullParameter(block, "function");
        // A new helper is built for each call and handed to the block synchronously. Because it
        // holds the activity, keeping it after the block returns keeps the activity reachable.
        block.invoke(new WindowFocusHelper() {
            @Override
            @NotNull
            public Window getWindow() {
                // The window is read on every call, not cached; a null window fails the check
                // below.
                Window window = $this$withWindowController.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                return window;
            }

            @Override
            public void onFocusView(@NotNull TextView $receiver) {
                FocusHelper.focusThenRun(this, $receiver);
            }

            @Override
            @Nullable
            public androidx.core.view.WindowInsetsControllerCompat getWindowController(@NotNull View $receiver) {
                // FocusHelper builds a new controller each time, so the result is never null here
                // despite the annotation.
                return FocusHelper.createController(this, $receiver);
            }
        });
    }

    public static final void hideImeInsets(@NotNull androidx.core.view.WindowInsetsControllerCompat controller) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        controller.show(8);
    }

    public static final int getTopInset(@NotNull WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(windowInsets, "<this>");
        return windowInsets.getInsets(1).top;
    }
}
