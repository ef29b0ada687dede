package app.view.bind;

import a.px.x1;
import a.py.m0;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static helpers whose first argument acts as the receiver.
 */
public final class WindowInsetsUtil {
    @NotNull
    public static final a.y0.e0 getBarInsets(@NotNull WindowInsetsCompat types) {
        m0.p(types, "<this>");
        a.y0.e0 insets = types.f(15);
        m0.o(insets, "getInsets(...)");
        return insets;
    }

    @Nullable
    public static final WindowInsetsCompat getRootInsets(@NotNull View view) {
        m0.p(view, "<this>");
        return ViewCompat.r0(view);
    }

    @NotNull
    public static final a.y0.e0 getCutoutInsets(@NotNull WindowInsetsCompat input) {
        m0.p(input, "<this>");
        a.y0.e0 insets = input.f(7);
        m0.o(insets, "getInsets(...)");
        return insets;
    }

    /**
     * Returns false when no root insets are available for the view.
     */
    public static final boolean hasImeVisible(@NotNull View view) {
        m0.p(view, "<this>");
        WindowInsetsCompat rootInsets = ViewCompat.r0(view);
        return rootInsets != null && isImeVisible(rootInsets);
    }

    public static final boolean isImeVisible(@NotNull WindowInsetsCompat input) {
        m0.p(input, "<this>");
        return input.C(8);
    }

    public static final int getBottomInset(@NotNull WindowInsetsCompat windowInsets) {
        m0.p(windowInsets, "<this>");
        return windowInsets.f(2).d_3;
    }

    /**
     * The helper reads the activity's window on each getWindow call instead of caching it.
     */
    public static final void withWindowController(@NotNull final Activity $this$withWindowController, @NotNull a.oy.l<? super WindowFocusHelper, x1> function1) {
        m0.p($this$withWindowController, "<this>");
        m0.p(function1, "function");
        function1.C(new WindowFocusHelper() {
            @Override
            @NotNull
            public Window getWindow() {
                Window window = $this$withWindowController.getWindow();
                m0.o(window, "getWindow(...)");
                return window;
            }

            @Override
            public void onFocusView(@NotNull TextView $receiver) {
                FocusHelper.focusThenRun(this, $receiver);
            }

            @Override
            @Nullable
            public androidx.core.view.c getWindowController(@NotNull View $receiver) {
                // A new controller is created on every call.
                return FocusHelper.createController(this, $receiver);
            }
        });
    }

    public static final void hideImeInsets(@NotNull androidx.core.view.c controller) {
        m0.p(controller, "<this>");
        controller.k(8);
    }

    public static final int getTopInset(@NotNull WindowInsetsCompat windowInsets) {
        m0.p(windowInsets, "<this>");
        return windowInsets.f(1).b;
    }
}
