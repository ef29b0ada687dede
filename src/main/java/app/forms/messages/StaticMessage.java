/*
 * A MessageFactory that returns one fixed string for every holder and validator. The string is
 * given directly, possibly null, or comes from a resource id resolved through the AppContext
 * singleton.
 */
package app.forms.messages;

import app.ui.forms.InputViewHolder;
import app.util2.AppContext;
import app.validation3.Validatable;

import androidx.annotation.Nullable;

public class StaticMessage<INPUT_TYPE, VALIDATOR extends Validatable<INPUT_TYPE>> implements MessageFactory<INPUT_TYPE, VALIDATOR> {

    public final String message;

    /**
     * The resource string is resolved once, here, and not on each createMessage call.
     */
    public StaticMessage(int messageResourceId) {
        this(AppContext.getInstance().getString(messageResourceId));
    }

    public StaticMessage(@Nullable String message) {
        this.message = message;
    }

    @Override
    public String createMessage(InputViewHolder<?, ? extends INPUT_TYPE> holder, VALIDATOR validator) {
        return message;
    }
}
