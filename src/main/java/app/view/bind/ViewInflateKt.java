/*
 * Inflates the layout resource named by a LayoutResProvider.
 */
package app.view.bind;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewInflateKt {
    @NotNull
    public static final View inflate(@NotNull LayoutResProvider layoutResProvider, @NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutResProvider, "<this>");
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing the parent with attachToRoot false lets the parent supply layout params while
        // leaving the caller to add the view. The returned view is therefore the inflated root,
        // not the parent.
        View inflate = layoutInflater.inflate(layoutResProvider.getLayoutRes(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
