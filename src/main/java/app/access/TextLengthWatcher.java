/*
 * An abstract watcher that, after each edit, checks whether the text length lies between minLength
 * and maxLength. It calls onStateChanged only when that in-range result changes.
 */
package app.access;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextLengthWatcher implements TextWatcher {

	public int minLength;
	public int maxLength;
	
	public Boolean lastState = null; 
	
	public abstract void onStateChanged(Boolean current);
	
	public TextLengthWatcher(int aMinLength, int aMaxLength) {
		super();
		minLength = aMinLength;
		maxLength = aMaxLength;
	}

	@Override
	public void afterTextChanged(Editable s) {
		int len = s.length();
		Boolean currentRange = true;

		// A bound of -1 is ignored; with a minimum of 4 and a maximum of 8, length 3 gives false
		// and length 4 gives true.
		if ((minLength!=-1) && (minLength>len))
			currentRange = false;
		if ((maxLength!=-1) && (maxLength<len))
			currentRange = false;
		// lastState starts as null, so the first edit always reports, and setLastState can reset
		// it to force a later report.
		if (currentRange != lastState) {
			lastState = currentRange;
			onStateChanged(lastState);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public Boolean getLastState() {
		return lastState;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public int getMinLength() {
		return minLength;
	}

	public void setLastState(Boolean aLastState) {
		lastState = aLastState;
	}

	public void setMaxLength(int aMaxLength) {
		maxLength = aMaxLength;
	}

	public void setMinLength(int aMinLength) {
		minLength = aMinLength;
	}


}
