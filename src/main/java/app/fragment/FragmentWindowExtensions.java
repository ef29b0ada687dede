package app.fragment;

import android.view.Window;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Window lookup for fragments, the same as the window property of FragmentExtensionsKt.
 */
public final class FragmentWindowExtensions {
    private FragmentWindowExtensions() {
    }

    /**
     * Goes through requireActivity, so this throws IllegalStateException when the fragment is
     * not attached.
     */
    @NotNull
    public static final Window getWindow(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Window window = fragment.requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        return window;
    }
}
