/*
 * A function object used by ValidatorGroup.validateWithResource. For each input's ValidatedInput,
 * it calls notEmptyResource through the instance with the stored string resource id, so every
 * input in the group gets that not-empty message.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.forms.InputViewHolder;

import org.jetbrains.annotations.NotNull;

public final class ResourceIdValidator extends Lambda implements Function1 {
    public final FormInputValidation validation;
    /**
     * A string resource id; unlike CheckedValidator's message, it is a primitive int and cannot be
     * null.
     */
    public final int messageRes;

    public ResourceIdValidator(FormInputValidation validation, int messageRes) {
        super(1);
        this.validation = validation;
        this.messageRes = messageRes;
    }

    @Override
    public Object invoke(Object input) {
        invoke((FormInputValidation.ValidatedInput<Object, InputViewHolder<?, ?>>) input);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull FormInputValidation.ValidatedInput<Object, InputViewHolder<?, ?>> input) {
        validation.notEmptyResource(input, messageRes);
    }
}
