/*
 * Sets a view's visibility from each bound value by evaluating the stored condition and picking
 * one of the two visibility values given at construction. apply receives a non-null content view.
 * It calls setVisibility only when the chosen value differs from the current one, just as
 * setVisibilityIfChanged in ViewsKt does.
 */
package app.view.bind;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VisibilityBinder<T> extends NullableValueAction<T, View> {
    public final int hiddenValue;
    public final int visibleValue;
    @NotNull
    public final Function1<T, Boolean> visibilityCondition;

    /**
     * visibleValue is the visibility used when the condition is true, and hiddenValue when it is false.
     */
    public VisibilityBinder(@Nullable View view, @NotNull Function1<? super T, Boolean> function1, int visibleValue, int hiddenValue) {
        super(view);
        Intrinsics.checkNotNullParameter(function1, "visibilityCondition");
        this.visibilityCondition = (Function1<T, Boolean>) function1;
        this.visibleValue = visibleValue;
        this.hiddenValue = hiddenValue;
    }

    @Override
    public void apply(@NotNull View view, T t) {
        Intrinsics.checkNotNullParameter(view, "content");
        // For example, with visibleValue VISIBLE and hiddenValue GONE, a false condition picks
        // GONE.
        int i = this.visibilityCondition.invoke(t).booleanValue() ? this.visibleValue : this.hiddenValue;
        if (view.getVisibility() != i) {
            view.setVisibility(i);
        }
    }
}
