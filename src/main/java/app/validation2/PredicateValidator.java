/*
 * Validator that accepts a value when the predicate returns true; null is handled by the
 * allowEmpty flag instead of the predicate.
 */
package app.validation2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.forms.InputViewHolder;
import app.ui.forms.Named2;
import app.validation3.Validator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PredicateValidator<T> extends Validator<T> {

    public final boolean allowEmpty;
    @NotNull
    public final Function1<T, Boolean> predicate;

    /**
     * Both constructors fail fast on a null input or predicate; the predicate is stored under a
     * narrowed type, which holds because it accepts any supertype of T.
     */
    public PredicateValidator(@NotNull InputViewHolder<?, ? extends T> input, @Nullable Named2 name, boolean allowEmpty, @NotNull Function1<? super T, Boolean> predicate) {
        super(input, name);
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.allowEmpty = allowEmpty;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    public PredicateValidator(@NotNull InputViewHolder<?, ? extends T> input, boolean allowEmpty, @NotNull Function1<? super T, Boolean> predicate) {
        super(input);
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.allowEmpty = allowEmpty;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public boolean isValid(@Nullable T value) {
        // Only null counts as empty here: e.g. an empty string still reaches the predicate, while
        // null returns allowEmpty without calling it.
        return (value != null) ? predicate.invoke(value).booleanValue() : allowEmpty;
    }
}
