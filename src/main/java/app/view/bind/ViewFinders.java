/*
 * Factories for lazy view lookups, returned as Kotlin functions. Suppliers of type Function0
 * resolve their view again on each invoke, and mappers of type Function1 resolve relative to a
 * view or activity given at call time. Nothing found is cached, so results follow the current view
 * tree. Most lookups return null when nothing matches; childAtIndex throws instead.
 */
package app.view.bind;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewFinders {
    public static final <V> Function0<V> unsupported(Function0<?> viewProvider) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        // This call throws, so the method always fails after the parameter check and never returns
        // a supplier.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @NotNull
    public static final Function1<ViewGroup, View> childAtIndex(final int index) {
        return new Function1<ViewGroup, View>() {
            @NotNull
            @Override
            public final View invoke(@NotNull ViewGroup baseEvent) {
                Intrinsics.checkNotNullParameter(baseEvent, "baseEvent");
                // getChildAt gives null for an index outside 0 up to the child count minus one.
                // The check on the next line then throws rather than returning null.
                View child = baseEvent.getChildAt(index);
                Intrinsics.checkNotNullExpressionValue(child, "getChildAt(...)");
                return child;
            }
        };
    }

    @NotNull
    public static final <Child> Function0<Child> findChildById(@NotNull Function0<? extends View> $this$findChildById, @IdRes int viewId) {
        Intrinsics.checkNotNullParameter($this$findChildById, "<this>");
        // The same lookup as findViewByIdIn with the arguments reordered, which lets it read as a
        // call on the parent supplier.
        return findViewByIdIn(viewId, $this$findChildById);
    }

    @NotNull
    public static final <V> Function0<V> findActivityViewById(@IdRes int viewId, @NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return (Function0)(new Function0<V>() {
            @Nullable
            @Override
            public final V invoke() {
                // The activity and id are captured, and the lookup runs again on every invoke.
                return ViewsKt.findActivityView(activity, viewId);
            }
        });
    }

    @NotNull
    public static final <V> Function1<Activity, V> activityViewById(@IdRes final int viewId) {
        return (Function1)(new Function1<Activity, V>() {
            @Nullable
            @Override
            public final V invoke(@NotNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // The cast is unchecked. A view of the wrong type fails only where the caller uses
                // the result as V.
                return (V)activity.findViewById(viewId);
            }
        });
    }

    @NotNull
    public static final <V> Function1<View, V> findViewByTag(@NotNull Object viewTag) {
        Intrinsics.checkNotNullParameter(viewTag, "viewTag");
        return (Function1)(new Function1<View, V>() {
            @Nullable
            @Override
            public final V invoke(@Nullable View it) {
                // A null view yields null without searching. findViewWithTag also matches the view
                // itself before its descendants.
                return (V)(it != null ? it.findViewWithTag(viewTag) : null);
            }
        });
    }

    @NotNull
    public static final <Child> Function0<Child> mapView(@NotNull final Function0<? extends View> $this$mapView, @NotNull final Function1<? super View, ? extends Child> view) {
        Intrinsics.checkNotNullParameter($this$mapView, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        return new Function0<Child>() {
            @Nullable
            @Override
            public final Child invoke() {
                // The parent supplier is invoked on every call. When it yields null, the mapper is
                // skipped and null is returned.
                View it = (View)$this$mapView.invoke();
                return it != null ? view.invoke(it) : null;
            }
        };
    }

    @NotNull
    public static final <V> Function0<V> findViewByIdIn(@IdRes final int viewId, @NotNull final Function0<? extends View> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new Function0<V>() {
            @Nullable
            @Override
            public final V invoke() {
                // The parent is resolved at invoke time and may be null when passed to
                // findViewOrNull.
                return ViewsKt.findViewOrNull((View)parent.invoke(), viewId);
            }
        };
    }

    @NotNull
    public static final <V> Function1<View, V> findViewByIdMapper(@IdRes final int viewId) {
        return (Function1)(new Function1<View, V>() {
            @Nullable
            @Override
            public final V invoke(@Nullable View receiver) {
                // The mapper form of findViewByIdIn: the parent comes as the argument instead of
                // from a captured supplier.
                return (V)ViewsKt.findViewOrNull(receiver, viewId);
            }
        });
    }

}
