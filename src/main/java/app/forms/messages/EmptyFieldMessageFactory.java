/*
 * Adapts buildEmptyFieldMessage to MessageFactory. The validator must be a NotEmptyValidator, or
 * the cast throws ClassCastException. The int constructor ignores its argument.
 */
package app.forms.messages;

import app.ui.forms.InputViewHolder;
import app.validation3.NotEmptyValidator;
import app.validation3.Validatable;

public final class EmptyFieldMessageFactory implements MessageFactory {

    public EmptyFieldMessageFactory() {}

    @Override
    public final String createMessage(InputViewHolder inputViewHolder, Validatable validator) {
        return DynamicFormMessageProvider.buildEmptyFieldMessage(inputViewHolder, (NotEmptyValidator) validator);
    }

    public EmptyFieldMessageFactory(int i) {}
}
