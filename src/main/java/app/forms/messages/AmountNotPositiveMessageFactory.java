/*
 * Adapts buildAmountNotPositiveMessage to MessageFactory. The validator must be a
 * PositiveDecimalTextValidator, or the cast throws ClassCastException. The int constructor ignores
 * its argument.
 */
package app.forms.messages;

import app.ui.forms.InputViewHolder;
import app.validation3.PositiveDecimalTextValidator;
import app.validation3.Validatable;

public final class AmountNotPositiveMessageFactory implements MessageFactory {

    public AmountNotPositiveMessageFactory() {}

    @Override
    public final String createMessage(InputViewHolder inputViewHolder, Validatable validator) {
        return DynamicFormMessageProvider.buildAmountNotPositiveMessage(inputViewHolder, (PositiveDecimalTextValidator) validator);
    }

    public AmountNotPositiveMessageFactory(int i) {}
}
