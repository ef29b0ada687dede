/*
 * Rejects null and empty values; text is checked by its length and other objects by their trimmed
 * string form.
 */
package app.validation3;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ui.forms.InputViewHolder;
import app.ui.forms.Named2;

/**
 * Checks whether an input fulfills the 'not empty' criterion
 *
 */
public class NotEmptyValidator extends BaseValidator<Object> {

	public NotEmptyValidator(InputViewHolder<?, ?> viewHolder, @Nullable Named2 messageCode) {
		super(viewHolder, messageCode);
	}

	public NotEmptyValidator(InputViewHolder<?, ?> viewHolder) {
		super(viewHolder);
	}

	@Override
	public boolean checkValue(Object value) {
		if (value instanceof CharSequence) {
			// Whitespace counts as content here, so "  " passes for text input.
			return ((CharSequence) value).length() > 0;
		}
		// Non-text values are trimmed, so an object whose toString is blank fails.
		return !TextUtils.isEmpty(value.toString().trim());
	}


	@Override
	public boolean isEmptyAllowed() {
		return false;
	}

}
