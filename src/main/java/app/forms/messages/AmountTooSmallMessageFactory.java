/*
 * Adapts buildAmountTooSmallMessage to MessageFactory. The validator must be a
 * MinDecimalValidator, or the cast throws ClassCastException. The int constructor ignores its
 * argument.
 */
package app.forms.messages;

import app.ui.forms.InputViewHolder;
import app.validation3.MinDecimalValidator;
import app.validation3.Validatable;

public final class AmountTooSmallMessageFactory implements MessageFactory {

    public AmountTooSmallMessageFactory() {}

    @Override
    public final String createMessage(InputViewHolder inputViewHolder, Validatable validator) {
        return DynamicFormMessageProvider.buildAmountTooSmallMessage(inputViewHolder, (MinDecimalValidator) validator);
    }

    public AmountTooSmallMessageFactory(int i) {}
}
