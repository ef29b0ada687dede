/*
 * Null-tolerant helpers for adding, finding and showing views. Child searches scan a ViewGroup
 * from index 0 and stop at the first match. Parent searches walk getParent() upward until a
 * predicate holds or a null parent is reached. Visibility setters funnel through
 * setVisibilityIfChanged, so a view is updated only when its visibility actually differs.
 */
package app.view.bind;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;

import androidx.annotation.IdRes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewsKt {
    public static final void addViewTo(@NotNull View view, @NotNull ViewManager viewManager, @NotNull ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(view, "viewToAdd");
        Intrinsics.checkNotNullParameter(viewManager, "parent");
        Intrinsics.checkNotNullParameter(layoutParams, "paramsIfMissingInView");
        // The view's own layout params take priority; the given params are used only when the view
        // has none, as with a view created in code.
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        if (layoutParams2 == null) {
            layoutParams2 = layoutParams;
        }
        viewManager.addView(view, layoutParams2);
    }

    @Nullable
    public static final <T> T findChild(@NotNull ViewGroup viewGroup, @NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(cls, "childClass");
        // childCount holds the last valid index, so an empty group gives -1 and returns null at
        // once. With three children the loop tests indexes 0, 1 and 2, and returns null after
        // index 2 fails.
        int childCount = viewGroup.getChildCount() - 1;
        if (childCount >= 0) {
            int i = 0;
            while (true) {
                View childAt = viewGroup.getChildAt(i);
                if (cls.isInstance(childAt)) {
                    return (T) childAt;
                } else if (i == childCount) {
                    return null;
                } else {
                    i++;
                }
            }
        } else {
            return null;
        }
    }

    @Nullable
    public static final ViewParent findParentWhere(@NotNull View view, @NotNull Function1<? super ViewParent, Boolean> parentPredicate) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(parentPredicate, "parentPredicate");
        ViewParent parent = view.getParent();
        // The view itself is never tested, only its ancestors. The loop ends at the first match,
        // or when getParent returns null, which is then returned.
        while (parent != null && !parentPredicate.invoke(parent).booleanValue()) {
            parent = parent.getParent();
        }
        return parent;
    }

    @Nullable
    public static final <T> T findParentOfType(@NotNull View view, @NotNull final Class<T> cls) {
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(cls, "parentClass");
        // Adapts the class check to the predicate form that findParentWhere expects.
        final class ParentClassMatcher extends Lambda<Boolean> implements Function1<ViewParent, Boolean> {
            public ParentClassMatcher() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(@NotNull ViewParent viewParent) {
                Intrinsics.checkNotNullParameter(viewParent, "it");
                return Boolean.valueOf(cls.isInstance(viewParent));
            }
        }
        // Any match is an instance of cls, so the cast holds; when nothing matches, null is
        // returned.
        return (T) findParentWhere(view, new ParentClassMatcher());
    }

    @Nullable
    public static final <V> V findViewOrNull(@Nullable View view, @IdRes int i) {
        if (view != null) {
            // The caller picks V, and it must match the real type of the view found.
            return (V) view.findViewById(i);
        }
        return null;
    }

    @Nullable
    public static final <V> V findActivityView(@NotNull Activity activity, @IdRes int i) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return (V) activity.findViewById(i);
    }

    public static final int indexOfChildId(@NotNull ViewGroup viewGroup, @IdRes int id) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Same scan as findChild but comparing ids. For children with ids 5, 7, 7 and id 7 the
        // result is 1, the first match; an empty group or no match gives -1.
        int childCount = viewGroup.getChildCount() - 1;
        if (childCount < 0) {
            return -1;
        }
        int index = 0;
        while (viewGroup.getChildAt(index).getId() != id) {
            if (index == childCount) {
                return -1;
            }
            index++;
        }
        return index;
    }

    public static final boolean isVisible(@Nullable View view) {
        // A null view counts as not visible.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static final void setVisible(@Nullable View view, boolean visible) {
        // Hidden means GONE. A null view is ignored.
        applyVisibility(view, visible, View.VISIBLE, View.GONE);
    }

    /**
     * i is the visibility applied when visible is false; the visible value is always VISIBLE.
     */
    public static final void setVisibleWithGone(@Nullable View view, boolean visible, int i) {
        applyVisibility(view, visible, View.VISIBLE, i);
    }

    public static final void applyVisibility(@Nullable View view, boolean visible, int visibleValue, int hiddenValue) {
        if (view != null) {
            // For example, visible false with hiddenValue INVISIBLE sets INVISIBLE, and nothing is
            // set if the view already has that visibility.
            setVisibilityIfChanged(view, visible ? visibleValue : hiddenValue);
        }
    }

    public static final void setVisibilityIfChanged(@NotNull View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Skipping an unchanged value avoids a redundant setVisibility call on every bind.
        if (view.getVisibility() != i) {
            view.setVisibility(i);
        }
    }

    /**
     * true gives VISIBLE, false gives GONE.
     */
    public static final int visibilityOf(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
