package app.validation3;

import app.ui.forms.InputViewHolder;

/**
 * Checks whether the input value, represented as a {@link Boolean} value, is
 * equal to true. This concrete implementation can be used as a validator for
 * a checkbox.
 *
 */
public class MustBeTrueValidator extends BaseValidator<Boolean> {


	public MustBeTrueValidator(InputViewHolder<?, ? extends Boolean> viewHolder) {
		super(viewHolder);
	}

	/**
	 * A null value passes; only an explicit false fails.
	 */
	@Override
	public boolean isEmptyAllowed() {
		return true;
	}

	@Override
	public boolean checkValue(Boolean value) {
		// Unboxing is safe here because isValid never passes null.
		return value;
	}
}
