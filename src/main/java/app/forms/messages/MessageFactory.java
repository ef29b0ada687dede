package app.forms.messages;

import androidx.annotation.Nullable;

import app.ui.forms.InputViewHolder;
import app.validation3.Validatable;

/**
 * A message factory for some {@link Validatable}. <p> Message factories are registered in {@link MessageFactoryProvider}.
 */
public interface MessageFactory<INPUT_TYPE, VALIDATOR extends Validatable<INPUT_TYPE>> {

    /**
     * Creates a message or returns null if no message can be created.
     *
     * @param inputViewHolder input view holder that triggered error.
     * @param validator       validator that caused error.
     * @return created message or null (if no message should be created).
     */
    @Nullable
    String createMessage(InputViewHolder<?, ? extends INPUT_TYPE> inputViewHolder, VALIDATOR validator);
}
