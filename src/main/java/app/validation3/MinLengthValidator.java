/*
 * Rejects text shorter than minLength characters; the bound is inclusive.
 */
package app.validation3;

import androidx.annotation.Nullable;

import app.ui.forms.InputViewHolder;
import app.ui.forms.Named2;

public class MinLengthValidator extends BaseValidator<CharSequence> {

	public int minLength;

	public MinLengthValidator(InputViewHolder<?, ? extends CharSequence> viewHolder, @Nullable Named2 context, int minLength) {
		super(viewHolder, context);
		this.minLength = minLength;
	}

	public MinLengthValidator(InputViewHolder<?, ? extends CharSequence> viewHolder, int minLength) {
		super(viewHolder);
		this.minLength = minLength;
	}

	@Override
	public boolean isEmptyAllowed() {
		return true;
	}

	@Override
	public boolean checkValue(CharSequence value) {
		// Null passes through isEmptyAllowed, but an empty string is checked here: with minLength
		// 1, null is valid and "" is not.
		return value.length() >= minLength;
	}


	public int getMinLength() {
		return minLength;
	}
}
