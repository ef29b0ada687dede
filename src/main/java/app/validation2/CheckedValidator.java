/*
 * A one-argument function object. Each ValidatedInput it is applied to gets a must-be-true check
 * through checkedResource, which is given the stored message resource. ValidatorGroup.checkAll
 * builds one instance and applies it to every checkbox.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.forms.InputViewHolder;

import org.jetbrains.annotations.NotNull;

public final class CheckedValidator extends Lambda implements Function1 {
    public final FormInputValidation validation;
    /**
     * This may be null, because checkAllDefaults passes null when its mask has value 1; it is
     * forwarded unchanged to setMessageResource.
     */
    public final Integer messageRes;

    public CheckedValidator(FormInputValidation validation, Integer messageRes) {
        super(1);
        this.validation = validation;
        this.messageRes = messageRes;
    }

    @Override
    public Object invoke(Object input) {
        invoke((FormInputValidation.ValidatedInput<Boolean, InputViewHolder<?, Boolean>>) input);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull FormInputValidation.ValidatedInput<Boolean, InputViewHolder<?, Boolean>> input) {
        validation.checkedResource(input, messageRes);
    }
}
