package ui.text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reports whether the edited text length is inside [minLength, maxLength], notifying the listener
 * only when validity flips. A bound of -1 disables that check.
 */
public class LengthWatcher implements TextWatcher {
	public int minLength;
	public int maxLength;
	/**
	 * Starts null, so the first edit always notifies, whether valid or not.
	 */
	public Boolean lastResult = null;
	public LengthListener listener;

	public LengthWatcher(int minLength, int maxLength) {
		this.minLength = minLength;
		this.maxLength = maxLength;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		int length = editable.length();
		Boolean result = Boolean.TRUE;
		
		// Both bounds are inclusive. With min 3 and max 10, length 2 and length 11 give FALSE, and
		// length 3 or 10 gives TRUE.
		if (minLength != -1 && minLength > length) {
			result = Boolean.FALSE;
		}
		
		if (maxLength != -1 && maxLength < length) {
			result = Boolean.FALSE;
		}
		
		if (!result.equals(lastResult)) {
			lastResult = result;
			if (this.listener != null) {
				this.listener.onLengthValidityChanged(result);
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 *@return Boolean object indicating validity of value: TRUE if valid, FALSE othervise
	 */
	public Boolean getResult() {
		return lastResult;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public int getMinLength() {
		return minLength;
	}

	public LengthListener getListener() {
		return listener;
	}

	/**
	 * Replaces the baseline, so the next edit notifies only if its result differs from this value.
	 */
	public void setResult(Boolean result) {
		this.lastResult = result;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}

	/**
	 * Interface that let notify, when validity of text length changed
	 */
	public interface LengthListener {
		/**
		 *@param isValid boolean value indicating validity of value: TRUE if valid, FALSE othervise
		 */
		void onLengthValidityChanged(boolean isValid);
	}

	public void setListener(LengthListener listener) {
		this.listener = listener;
	}
}
