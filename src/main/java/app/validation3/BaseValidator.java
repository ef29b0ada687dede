package app.validation3;

import androidx.annotation.Nullable;

import app.ui.forms.InputViewHolder;
import app.ui.forms.Named2;

/**
 * Answers null values with isEmptyAllowed() and passes other values to checkValue(V).
 * @param <V> type of the validated value
 *
 */
public abstract class BaseValidator<V> extends Validator<V> {

	public BaseValidator(InputViewHolder<?, ? extends V> viewHolder) {
		super(viewHolder);
	}

	public BaseValidator(InputViewHolder<?, ? extends V> viewHolder, @Nullable Named2 messageCode) {
		super(viewHolder, messageCode);
	}

	public abstract boolean isEmptyAllowed();


	/**
	 * Final, so subclasses cannot change this split. As a result, isValid never passes null to
	 * checkValue.
	 */
	@Override
	public final boolean isValid(V value) {
		if (value == null) {
			return isEmptyAllowed();
		}
		return checkValue(value);
	}

	public abstract boolean checkValue(V value);

}
