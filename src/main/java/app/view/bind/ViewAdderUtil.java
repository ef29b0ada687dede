/*
 * Builds ParentChildCallback adders that put a child view into a parent. adderOf turns any
 * two-argument function into a callback and wraps it with addIfAttached, so the function runs only
 * when both views are non-null. getDefaultAdder and paramsAdder build on it with a plain addView
 * and with addView using fixed layout params. wrapAdder adds the same null guard to an existing
 * callback.
 */
package app.view.bind;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

import org.jetbrains.annotations.NotNull;

public final class ViewAdderUtil {
    public static void callAddIfAttached(ParentChildCallback adder, View view, ViewGroup group) {
        addIfAttached(adder, view, group);
    }

    public static void callAddViewWith(kotlin.jvm.functions.Function2 function, View view, ViewGroup group) {
        addViewWith(function, view, group);
    }

    /**
     * Unlike the other factories here, this result is not wrapped by addIfAttached.
     */
    @NotNull
    public static final ParentChildCallback fromResId(@IdRes int id) {
        return new ViewAppender(id);
    }

    @NotNull
    public static final ParentChildCallback getDefaultAdder() {
        return adderOf(DefaultAdder.DEFAULT_ADDER);
    }

    public static final ParentChildCallback adderOf(kotlin.jvm.functions.Function2<? super View, ? super ViewGroup, Unit> $this$adderOf) {
        // The inner step adapts the function; the outer lambda below adds the null guard around
        // it.
        ParentChildCallback callback = (view, group) -> addViewWith($this$adderOf, view, group);
        return (view, group) -> addIfAttached(callback, view, group);
    }

    public static final ParentChildCallback wrapAdder(ParentChildCallback $this$wrapAdder) {
        return (view, group) -> addIfAttached($this$wrapAdder, view, group);
    }

    // Only adds when both the child and the parent are present
    public static final void addIfAttached(ParentChildCallback $adder, View view, ViewGroup group) {
        Intrinsics.checkNotNullParameter($adder, "$adder");
        if (view != null && group != null) {
            $adder.onAttach(view, group);
        }
    }

    public static final void addViewWith(kotlin.jvm.functions.Function2 $tmp0, View view, ViewGroup group) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(view, group);
    }

    @NotNull
    public static final ParentChildCallback paramsAdder(@NotNull final ViewGroup.LayoutParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The same params object is passed to every addView call made through this adder.
        ParentChildCallback adderOf = adderOf(new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object o, Object o1) {
                addChild((View) o, (ViewGroup) o1);
                return Unit.INSTANCE;
            }

            public final void addChild(@NotNull View view, @NotNull ViewGroup container) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(container, "container");
                container.addView(view, params);
            }
        });
        return adderOf;
    }
}
