/*
 * Forwards validation events for an input to two callbacks supplied at construction: one that
 * displays a ValidationResult and one that clears it. The input itself is only null-checked and
 * never passed on, so both callbacks must already know which view they act on.
 */
package app.form.validation;

import app.forms.validation.ValidationCallback;
import app.ui.forms.InputViewHolder;
import app.validation2.ValidationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class InputValidationCallback implements ValidationCallback<InputViewHolder<?, ?>> {

    @NotNull
    public final Function1<ValidationResult, Unit> showValidation;
    @NotNull
    public final Function0<Unit> clearValidation;

    @Override
    public void clearError(@NotNull InputViewHolder<?, ?> input) {

        Intrinsics.checkNotNullParameter(input, "input");
        // Clearing ignores which input is passed and simply runs the stored clear callback.
        this.clearValidation.invoke();
    }

    @Override
    public void applyValidation(@NotNull InputViewHolder<?, ?> input, @NotNull ValidationResult result) {

        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(result, "result");
        // Only the result reaches the display callback; the input is checked for null but not
        // forwarded.
        this.showValidation.invoke(result);
    }

    public InputValidationCallback(@NotNull Function1<? super ValidationResult, Unit> showValidation, @NotNull Function0<Unit> clearValidation) {

        super();
        Intrinsics.checkNotNullParameter(showValidation, "showValidation");
        Intrinsics.checkNotNullParameter(clearValidation, "clearValidation");
        // The cast narrows the accepted wildcard function type to the field's exact type so it can
        // be stored.
        this.showValidation = (Function1) showValidation;
        this.clearValidation = clearValidation;
    }
}
