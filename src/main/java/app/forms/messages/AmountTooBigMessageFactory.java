/*
 * Adapts buildAmountTooBigMessage to MessageFactory. The validator must be a MaxDecimalValidator,
 * or the cast throws ClassCastException. The int constructor ignores its argument.
 */
package app.forms.messages;

import app.ui.forms.InputViewHolder;
import app.validation3.MaxDecimalValidator;
import app.validation3.Validatable;

public final class AmountTooBigMessageFactory implements MessageFactory {

    public AmountTooBigMessageFactory() {}

    @Override
    public final String createMessage(InputViewHolder inputViewHolder, Validatable validator) {
        return DynamicFormMessageProvider.buildAmountTooBigMessage(inputViewHolder, (MaxDecimalValidator) validator);
    }

    public AmountTooBigMessageFactory(int i) {}
}
