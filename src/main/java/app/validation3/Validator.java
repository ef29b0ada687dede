package app.validation3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.forms.messages.MessageFactory;
import app.forms.messages.MessageFactoryLookup;
import app.forms.messages.StaticMessage;
import app.ui.forms.InputViewHolder;
import app.ui.forms.Named2;
import app.validation2.InvalidResult;
import app.validation2.ValidResult;
import app.validation2.ValidationResult;

/**
 * Base for validators bound to one input holder. The error message comes from messageFactory,
 * which is set directly or resolved through accept.
 */
public abstract class Validator<V> implements Validatable<V> {

	/**
	 * A reference to a parent InputViewHolder instance
	 */
	public InputViewHolder<?, ? extends V> valueSource;

	/**
	 * A message factory responsible for creating validation error message.
	 */
	public MessageFactory<? super V, Validator<V>> messageFactory;

	/**
	 * Named contract between a validator and a resource identifier, used when looking up
	 * the message factory for this validator
	 */
	@Nullable
	public Named2 context;

	//==================================================================================================================
	// VALIDATABLE
	//==================================================================================================================

	public boolean enabled = true;

	/**
	 * Creates an instance of a Validator with a default identifier value (defaults to null)
	 *
	 * @param viewHolder A valueSource InputViewHolder
	 */
	public Validator(InputViewHolder<?, ? extends V> viewHolder) {
		this.valueSource = viewHolder;
	}


	/**
	 * Creates an instance of a Validator
	 *
	 * @param viewHolder  A valueSource InputViewHolder
	 * @param messageCode A message identifier used in the message factory resolver.
	 */
	public Validator(InputViewHolder<?, ? extends V> viewHolder, @Nullable Named2 messageCode) {
		this.valueSource = viewHolder;
		this.context = messageCode;
	}


	@Override
	public void accept(@NonNull MessageFactoryLookup lookup) {
		// The lookup keys on the runtime subclass plus context. Its result replaces any current
		// factory, even when the result is null.
		MessageFactory<? super V, Validator<V>> messageFactory = lookup.getFactory(getClass(), context);
		setMessageFactory(messageFactory);
	}

	@Override
	@NonNull
	public ValidationResult validate(V value) {
		// A disabled validator always reports valid and never calls isValid.
		if (!isEnabled()) {
			return new ValidResult();
		}
		if (isValid(value)) {
			return new ValidResult();
		}
		// Without a message factory, the invalid result carries a null message.
		return new InvalidResult(getMessage());
	}


	@Override
	public boolean hasMessageFactory() {
		return null != messageFactory;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public boolean setEnabled(boolean enabled) {
		// The prior state is returned so a caller can restore it.
		boolean before = isEnabled();
		this.enabled = enabled;
		return before;
	}

	/**
	 * Internal evaluation of the value passed as an argument.
	 * Concrete validator implementation must override this method; it is called from
	 * validate(V) when the validator is enabled.
	 */
	public abstract boolean isValid(V value);


	@Nullable
	public String getMessage() {

		if (hasMessageFactory()) {
			// The factory receives the holder and this validator, so it can read limits or context
			// from either.
			return messageFactory.createMessage(valueSource, this);
		}
		return null;
	}

	//==================================================================================================================
	// GETTERS / SETTERS
	//==================================================================================================================


	@Nullable
	public Named2 getContext() {
		return context;
	}

	public InputViewHolder<?, ? extends V> getValueSource() {
		return valueSource;
	}

	/**
	 * Builds an invalid result whose text names the concrete class, for callers that need a
	 * non-null message.
	 */
	public InvalidResult noMessageFactory() {
		return new InvalidResult(String.format("There is no MessageFactory for Validator %s", getClass().getCanonicalName()));
	}

	public void setContext(@Nullable Named2 context) {
		this.context = context;
	}

	/**
	 * Unchecked cast: a factory of the wrong type is not rejected at this point.
	 */
	public void setMessageFactory(@Nullable MessageFactory<? super V, ? extends Validator<V>> messageFactory) {
		//noinspection unchecked
		this.messageFactory = (MessageFactory<? super V, Validator<V>>) messageFactory;
	}

	/**
	 * Replaces any factory with one that always yields this fixed text.
	 */
	public void setMessage(@Nullable String message) {
		this.messageFactory = new StaticMessage<>(message);
	}

	@Deprecated
	public void setRawMessageFactory(@Nullable MessageFactory<?, ?> messageFactory) {
		this.messageFactory = (MessageFactory<? super V, Validator<V>>) messageFactory;
	}

}
