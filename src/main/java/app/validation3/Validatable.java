package app.validation3;

import androidx.annotation.NonNull;

import app.forms.messages.MessageFactoryLookup;
import app.validation2.ValidationResult;

/**
 * Contract for all validators: validate must return a non-null result, and setEnabled returns the
 * prior state so a caller can restore it after a temporary change.
 */
public interface Validatable<V> {

	/**
	 * Validates the value passed as an argument.
	 *
	 * @param value Value to validate
	 * @return ValidationResult instance, NOT NULL
	 */
	@NonNull
	ValidationResult validate(V value);

	/**
	 * Indicates whether the validator has a MessageFactory applied.
	 *
	 * @return true if there is an associated MessageFactory, otherwise false
	 */
	boolean hasMessageFactory();

	/**
	 * Indicates whether the validator is enabled to perform the validation process.
	 *
	 * @return true if the validation can be performed, otherwise false
	 */
	boolean isEnabled();

	/**
	 * Sets the new state of the validator.
	 *
	 * @param enabled true to enable the validator, otherwise false
	 * @return The previous state of the validator
	 */
	boolean setEnabled(boolean enabled);

	/**
	 * Applies the MessageFactory found by the lookup.
	 *
	 * @param lookup The MessageFactory provider
	 */
	void accept(@NonNull MessageFactoryLookup lookup);

}
