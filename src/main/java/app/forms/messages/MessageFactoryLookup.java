package app.forms.messages;

import androidx.annotation.Nullable;

import app.ui.forms.Named2;
import app.validation3.Validatable;

/**
 * Message factory lookup.
 */
public interface MessageFactoryLookup {

    /**
     * Look for {@link MessageFactory} registered for given {@code validatorClass} and given callbackTag {@code tag}.
     *
     * @param validatorClass class of validator
     * @param tag            callback tag used to identify on which input field validator was used
     * @param <INPUT_TYPE>   input type
     * @param <VALIDATOR>    validator type
     * @return found factory or null if not found.
     */
    @Nullable
    <INPUT_TYPE, VALIDATOR extends Validatable<INPUT_TYPE>> MessageFactory<INPUT_TYPE, VALIDATOR> getFactory(Class<VALIDATOR> validatorClass,
            @Nullable Named2 tag);
}
