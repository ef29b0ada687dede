/*
 * Derives lazy view suppliers from a ViewFinder's root supplier. rootView returns that supplier
 * itself. findViewById and findViewWith wrap it so that the root and then the child are resolved
 * again on each invoke, through ViewFinders.findChildById and ViewFinders.mapView.
 */
package app.view.bind;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.annotation.IdRes;

import org.jetbrains.annotations.NotNull;

public final class ViewProviderExtensions {
    @NotNull
    public static final Function0<View> rootView(@NotNull ViewFinder provider) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        return provider.getViewProvider();
    }

    @NotNull
    public static final <V> Function0<V> findViewById(@NotNull ViewFinder provider, @IdRes int viewId) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        return ViewFinders.findChildById(provider.getViewProvider(), viewId);
    }

    @NotNull
    public static final <V> Function0<V> findViewWith(@NotNull ViewFinder provider, @NotNull Function1<? super View, ? extends V> view) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // When the root supplier yields null, mapView returns null without calling the mapper.
        return ViewFinders.mapView(provider.getViewProvider(), view);
    }
}
