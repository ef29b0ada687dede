/*
 * Sets a Checkable's checked state from each bound value by asking the stored provider function
 * for a boolean. The Checkable given to the constructor goes to the superclass, and apply receives
 * a non-null content view.
 */
package app.view.bind;

import android.widget.Checkable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckableBinder<T> extends NullableValueAction<T, Checkable> {
    @NotNull
    public final Function1<T, Boolean> checkStateProvider;

    public CheckableBinder(@Nullable Checkable checkable, @NotNull Function1<? super T, Boolean> function1) {
        super(checkable);
        Intrinsics.checkNotNullParameter(function1, "checkStateProvider");
        this.checkStateProvider = (Function1<T, Boolean>) function1;
    }

    @Override
    public void apply(@NotNull Checkable checkable, T t) {
        Intrinsics.checkNotNullParameter(checkable, "content");
        checkable.setChecked(this.checkStateProvider.invoke(t).booleanValue());
    }
}
