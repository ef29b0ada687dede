package app.validation2;

import androidx.annotation.NonNull;

import app.forms.messages.MessageFactoryLookup;
import app.validation3.Validatable;

import java.util.ArrayList;
import java.util.List;

/**
 * Validators of one input that are switched on and off together. A value is valid when every
 * validator of the group accepts it; the first one that rejects it gives the result.
 *
 * @param <V> type of the validated value
 */
public class ValidatorGroup<V> implements Validatable<V> {

    public final List<Validatable<? super V>> validators = new ArrayList<>();

    public ValidatorGroup(@NonNull Validatable<? super V> first) {
        validators.add(first);
    }

    /**
     * Adds a validator after the ones already in the group.
     */
    public void add(@NonNull Validatable<? super V> validator) {
        validators.add(validator);
    }

    @NonNull
    @Override
    public ValidationResult validate(V value) {
        for (Validatable<? super V> validator : validators) {
            ValidationResult result = validator.validate(value);
            if (!result.isValid()) {
                return result;
            }
        }
        return new ValidResult();
    }

    /**
     * True when any validator of the group has a message factory.
     */
    @Override
    public boolean hasMessageFactory() {
        for (Validatable<? super V> validator : validators) {
            if (validator.hasMessageFactory()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any validator of the group is enabled.
     */
    @Override
    public boolean isEnabled() {
        for (Validatable<? super V> validator : validators) {
            if (validator.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Enables or disables every validator of the group; returns the state before.
     */
    @Override
    public boolean setEnabled(boolean enabled) {
        boolean before = isEnabled();
        for (Validatable<? super V> validator : validators) {
            validator.setEnabled(enabled);
        }
        return before;
    }

    @Override
    public void accept(@NonNull MessageFactoryLookup lookup) {
        for (Validatable<? super V> validator : validators) {
            validator.accept(lookup);
        }
    }
}
