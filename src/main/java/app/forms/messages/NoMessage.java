/*
 * A MessageFactory that returns null for every holder and validator.
 */
package app.forms.messages;

import app.ui.forms.InputViewHolder;
import app.validation3.Validatable;

public class NoMessage<INPUT_TYPE, VALIDATOR extends Validatable<INPUT_TYPE>> implements MessageFactory<INPUT_TYPE, VALIDATOR> {
    @Override
    public String createMessage(InputViewHolder<?, ? extends INPUT_TYPE> holder, VALIDATOR validator) {
        return null;
    }
}
