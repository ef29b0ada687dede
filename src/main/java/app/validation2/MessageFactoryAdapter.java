/*
 * Adapts a two-argument function to MessageFactory: createMessage passes the control and validator
 * through and casts the result to String, so a function that returns something other than a String
 * throws ClassCastException.
 */
package app.validation2;

import kotlin.jvm.functions.Function2;

import app.forms.messages.MessageFactory;
import app.ui.forms.InputViewHolder;
import app.validation3.Validatable;

public final class MessageFactoryAdapter implements MessageFactory {
    public final Function2 function;

    public MessageFactoryAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final String createMessage(InputViewHolder control, Validatable validator) {
        return (String) function.invoke(control, validator);
    }
}
