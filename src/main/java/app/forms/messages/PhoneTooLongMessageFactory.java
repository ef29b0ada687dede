/*
 * Adapts buildPhoneTooLongMessage to MessageFactory. The validator must be a MaxLengthValidator,
 * or the cast throws ClassCastException. The int constructor ignores its argument.
 */
package app.forms.messages;

import app.ui.forms.InputViewHolder;
import app.validation3.MaxLengthValidator;
import app.validation3.Validatable;

public final class PhoneTooLongMessageFactory implements MessageFactory {

    public PhoneTooLongMessageFactory() {}

    @Override
    public final String createMessage(InputViewHolder inputViewHolder, Validatable validator) {
        return DynamicFormMessageProvider.buildPhoneTooLongMessage(inputViewHolder, (MaxLengthValidator) validator);
    }

    public PhoneTooLongMessageFactory(int i) {}
}
