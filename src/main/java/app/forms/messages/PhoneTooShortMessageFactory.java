/*
 * Adapts buildPhoneTooShortMessage to MessageFactory. The validator must be a MinLengthValidator,
 * or the cast throws ClassCastException. The int constructor ignores its argument.
 */
package app.forms.messages;

import app.ui.forms.InputViewHolder;
import app.validation3.MinLengthValidator;
import app.validation3.Validatable;

public final class PhoneTooShortMessageFactory implements MessageFactory {

    public PhoneTooShortMessageFactory() {}

    @Override
    public final String createMessage(InputViewHolder inputViewHolder, Validatable validator) {
        return DynamicFormMessageProvider.buildPhoneTooShortMessage(inputViewHolder, (MinLengthValidator) validator);
    }

    public PhoneTooShortMessageFactory(int i) {}
}
