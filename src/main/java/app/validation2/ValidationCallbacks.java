/*
 * Adapts two functions to ValidationCallback: one shows a validation result, the other clears it.
 * The input argument is checked for null but otherwise ignored, so the same functions run
 * whichever control is passed.
 */
package app.validation2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.forms.validation.ValidationCallback;
import app.ui.forms.InputViewHolder;

import org.jetbrains.annotations.NotNull;

public final class ValidationCallbacks implements ValidationCallback<InputViewHolder<?, ?>> {
    @NotNull
    public final Function1<ValidationResult, Unit> showValidation;
    @NotNull
    public final Function0<Unit> clearValidation;

    /**
     * Fails fast on null functions; showValidation is stored under a narrowed type, which holds
     * because it accepts any supertype of ValidationResult.
     */
    public ValidationCallbacks(@NotNull Function1<? super ValidationResult, Unit> showValidation, @NotNull Function0<Unit> clearValidation) {
        Intrinsics.checkNotNullParameter(showValidation, "showValidation");
        Intrinsics.checkNotNullParameter(clearValidation, "clearValidation");
        this.showValidation = (Function1<ValidationResult, Unit>) showValidation;
        this.clearValidation = clearValidation;
    }

    @Override
    public void clearError(@NotNull InputViewHolder<?, ?> input) {
        Intrinsics.checkNotNullParameter(input, "input");
        clearValidation.invoke();
    }

    @Override
    public void applyValidation(@NotNull InputViewHolder<?, ?> input, @NotNull ValidationResult result) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(result, "result");
        showValidation.invoke(result);
    }
}
