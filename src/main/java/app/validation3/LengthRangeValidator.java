package app.validation3;

import android.text.TextUtils;

import app.ui.forms.InputViewHolder;

/**
 * Checks whether the length of the owner's text is between predefined min and max range limits, inclusive.
 * A limit of -1 is not checked.
 */
@Deprecated
public class LengthRangeValidator extends BaseValidator<CharSequence> {


	public int minLength;
	public int maxLength;

	/**
	 * Creates an instance of a LengthRangeValidator
	 *
	 * @param viewHolder   A valueSource InputViewHolder
	 */
	public LengthRangeValidator(InputViewHolder<?, ? extends CharSequence> viewHolder, int minLength, int maxLength) {
		super(viewHolder);
		this.minLength = minLength;
		this.maxLength = maxLength;
	}

	@Override
	public boolean isEmptyAllowed() {
		return true;
	}

	@Override
	public boolean checkValue(CharSequence value) {
		// Empty text counts as length 0.
		int valueLength = TextUtils.isEmpty(value) ? 0 : value.length();
		if (belowMin(valueLength)) {
			return false;
		}
		if (exceedsMax(valueLength)) {
			return false;
		}
		return true;
	}

	public final boolean exceedsMax(int valueLength) {
		// A limit of -1 disables its check. With min 2 and max 5, "ab" and "abcde" pass, while "a"
		// and "abcdef" fail.
		return maxLength != -1 && valueLength > maxLength;
	}

	public final boolean belowMin(int valueLength) {
		return minLength != -1 && valueLength < minLength;
	}
}
