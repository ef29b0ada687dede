/*
 * Accepts decimals strictly above zero, so 0 and -1 fail while 0.01 passes. Empty text becomes
 * null and passes, and unparsable text throws IllegalStateException instead of producing an
 * invalid result.
 */
package app.validation3;

import android.text.TextUtils;
import android.view.LabeledInput;

import app.validation2.ValidationResult;

import java.math.BigDecimal;

public class PositiveDecimalTextValidator extends BaseValidator<BigDecimal> {

	public PositiveDecimalTextValidator(LabeledInput labeledInput) {
		super(labeledInput);
	}


	@Override
	public boolean isEmptyAllowed() {
		return true;
	}

	@Override
	public boolean checkValue(BigDecimal value) {
		return value.compareTo(BigDecimal.ZERO) > 0;
	}


	public ValidationResult validate(CharSequence text) {
		BigDecimal value = null;
		if (!TextUtils.isEmpty(text)) {
			try {
				value = new BigDecimal(text.toString());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return validate(value);

	}


}
