/*
 * Sets a view's enabled flag from a predicate over a value. The view may be null at construction;
 * it is handed to the NullableValueAction superclass.
 */
package app.view.bind;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnabledBinding<T> extends NullableValueAction<T, View> {
    @NotNull
    public final Function1<T, Boolean> enabledPredicate;

    @Override
    public void apply(@NotNull View view, T t) {
        // The view reaching apply must be non-null. The check reports a violation under the name
        // "content".
        Intrinsics.checkNotNullParameter(view, "content");
        // The predicate's Boolean is unboxed, so a predicate that returns null fails here.
        view.setEnabled(this.enabledPredicate.invoke(t).booleanValue());
    }

    public EnabledBinding(@Nullable View content, @NotNull Function1<? super T, Boolean> whenIsEnabled) {
        super(content);
        Intrinsics.checkNotNullParameter(whenIsEnabled, "whenIsEnabled");
        this.enabledPredicate = (Function1<T, Boolean>) whenIsEnabled;
    }

}
