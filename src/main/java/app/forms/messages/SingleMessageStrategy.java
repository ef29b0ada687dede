/*
 * A lookup that returns the one factory given at construction for every validator class and name,
 * ignoring both. The raw field is returned under the caller's type arguments.
 */
package app.forms.messages;

import app.ui.forms.Named2;
import app.validation3.Validatable;

import androidx.annotation.Nullable;

public class SingleMessageStrategy implements MessageFactoryLookup {

    public MessageFactory strategy;

    public SingleMessageStrategy(MessageFactory strategy) {
        this.strategy = strategy;
    }

    @Override
    public <INPUT_TYPE, VALIDATOR extends Validatable<INPUT_TYPE>> MessageFactory<INPUT_TYPE, VALIDATOR> getFactory(Class<VALIDATOR> validator, @Nullable Named2 named) {
        return strategy;
    }
}
