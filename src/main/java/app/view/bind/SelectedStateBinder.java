/*
 * Sets a view's selected state from each bound value by asking the stored predicate for a boolean.
 * apply receives a non-null content view and calls setSelected every time, even when the state is
 * unchanged.
 */
package app.view.bind;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectedStateBinder<T> extends NullableValueAction<T, View> {
    @NotNull
    public final Function1<T, Boolean> selectedPredicate;

    public SelectedStateBinder(@Nullable View view, @NotNull Function1<? super T, Boolean> isSelected) {
        super(view);
        Intrinsics.checkNotNullParameter(isSelected, "isSelected");
        this.selectedPredicate = (Function1<T, Boolean>) isSelected;
    }

    @Override
    public void apply(@NotNull View view, T t) {
        Intrinsics.checkNotNullParameter(view, "content");
        view.setSelected(this.selectedPredicate.invoke(t).booleanValue());
    }
}
