/*
 * Message source for the e-mail pattern check: it hands the view holder and the validator to
 * EmailItem.getInvalidEmailMessage.
 */
package app.forms.fields;

import app.forms.messages.MessageFactory;
import app.ui.forms.InputViewHolder;
import app.validation3.Validatable;
import app.validation3.Validator;

public final class EmailErrorMessages implements MessageFactory {
    public EmailErrorMessages() {
    }

    @Override
    public final String createMessage(InputViewHolder viewHolder, Validatable validatable) {
        // validatable must be a Validator, or the cast throws.
        return EmailItem.getInvalidEmailMessage(viewHolder, (Validator)validatable);
    }

    /**
     * EmailItem uses this constructor with 0, and the argument is ignored.
     */
    public EmailErrorMessages(int ignored) {
    }
}
