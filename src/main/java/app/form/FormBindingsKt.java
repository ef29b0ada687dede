/*
 * Kotlin extension helpers for form bindings: one reads the checked item of a radio group, the
 * other builds an Action that pushes a labeled input's current value into a Consumer.
 */
package app.form;

import app.binding.Action;
import app.binding.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.LabeledInput;

import eu.pelravex.android.finance.view.RadioGroupControl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FormBindingsKt {
    @Nullable
    public static final Object getValue(@NotNull RadioGroupControl value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        // The checked position is looked up on each call, so the result follows the current
        // selection.
        return value.getItemAt(value.getCheckedPosition());
    }

    @NotNull
    public static final <V> Action bindInput(@NotNull final Consumer<V> consumer, @NotNull final Function0<? extends LabeledInput<?, ? extends V>> view) {
        Intrinsics.checkNotNullParameter(consumer, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        return new Action() {
            @Override
            public final void run() {
                Consumer consumer2 = consumer;
                // The view supplier is invoked on every run, not once at bind time, so the Action
                // reads whatever view exists at that moment.
                Object input = view.invoke();
                // A null view hands the consumer null instead of failing.
                consumer2.accept(input != null ? ((LabeledInput) input).getValue() : null);
            }
        };
    }
}
