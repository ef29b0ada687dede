/*
 * Adapts buildTextTooShortMessage to MessageFactory. The validator must be a MinLengthValidator,
 * or the cast throws ClassCastException. The int constructor ignores its argument.
 */
package app.forms.messages;

import app.ui.forms.InputViewHolder;
import app.validation3.MinLengthValidator;
import app.validation3.Validatable;

public final class TextTooShortMessageFactory implements MessageFactory {

    public TextTooShortMessageFactory() {}

    @Override
    public final String createMessage(InputViewHolder inputViewHolder, Validatable validator) {
        return DynamicFormMessageProvider.buildTextTooShortMessage(inputViewHolder, (MinLengthValidator) validator);
    }

    public TextTooShortMessageFactory(int i) {}
}
