package app.validation2;

import app.ui.forms.InputViewHolder;
import app.validation.PeselValidator;
import app.validation3.BaseValidator;

/**
 * Checks that the entered text is a valid PESEL number: eleven digits whose weighted sum matches
 * the control digit. The check itself is PeselValidator's; the message comes from the message
 * factory set by the caller.
 */
public class InputValidator extends BaseValidator<CharSequence> {

    public InputValidator(InputViewHolder<?, ? extends CharSequence> viewHolder) {
        super(viewHolder);
    }

    /**
     * A field with no text at all is left to the required check of the field.
     */
    @Override
    public boolean isEmptyAllowed() {
        return true;
    }

    @Override
    public boolean checkValue(CharSequence value) {
        return new PeselValidator().validate(value.toString()) == null;
    }
}
