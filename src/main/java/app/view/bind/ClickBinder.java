/*
 * Makes a view's clicks report the last value bound through apply. When the view is non-null, the
 * constructor installs a click listener. Each click first publishes the clicked view and the
 * current data as a pair to ClickEvents. It then calls the PairAction with the bound view and that
 * data, which is null until apply has run.
 */
package app.view.bind;

import android.view.View;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClickBinder<V extends View, T> extends NullableValueAction<T, V> {
    @NotNull
    public final PairAction<? super V, ? super T> clickListener;
    @Nullable
    public T data;

    public ClickBinder(@Nullable final V v, @NotNull PairAction<? super V, ? super T> pairAction) {
        super(v);
        Intrinsics.checkNotNullParameter(pairAction, "clickListener");
        this.clickListener = pairAction;
        if (v != null) {
            v.setOnClickListener(clickedView -> onViewClick(this, v, clickedView));
        }
    }

    public static void dispatchViewClick(ClickBinder clickBinder, View view, View clickedView) {
        onViewClick(clickBinder, view, clickedView);
    }

    public static final void onViewClick(ClickBinder clickBinder, View view, View clickedView) {
        Intrinsics.checkNotNullParameter(clickBinder, "this$0");
        ClickEvents.INSTANCE.publish(new Pair<>(clickedView, clickBinder.data));
        clickBinder.clickListener.invoke(view, clickBinder.data);
    }

    @Override
    public void apply(@NotNull V v, T t) {
        Intrinsics.checkNotNullParameter(v, "content");
        // Only remembered here; nothing fires until the next click.
        this.data = t;
    }
}
