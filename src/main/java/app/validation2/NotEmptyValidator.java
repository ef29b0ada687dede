/*
 * A function object used by ValidatorGroup.validateNotEmpty. Applied to each input's
 * ValidatedInput, it adds a not-empty check through notEmptyDefaults with mask 1, so the check
 * gets the no-op setup and no custom message.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.forms.InputViewHolder;

import org.jetbrains.annotations.NotNull;

public final class NotEmptyValidator extends Lambda implements Function1 {
    public final FormInputValidation validation;

    public NotEmptyValidator(FormInputValidation validation) {
        super(1);
        this.validation = validation;
    }

    @Override
    public Object invoke(Object input) {
        invoke((FormInputValidation.ValidatedInput<Object, InputViewHolder<?, ?>>) input);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull FormInputValidation.ValidatedInput<Object, InputViewHolder<?, ?>> input) {
        // Passing setup null together with mask 1 is what makes notEmptyDefaults pick
        // NoOpNotEmptySetup instead of invoking the null.
        FormInputValidation.DefaultImpls.notEmptyDefaults(validation, input, null, 1, null);
    }
}
