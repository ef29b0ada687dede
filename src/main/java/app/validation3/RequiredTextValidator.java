/*
 * Passes null text through isEmptyAllowed; other text is converted with StringUtils.toText before
 * TextChecker decides whether it is acceptable.
 */
package app.validation3;

import android.view.LabeledInput;

import app.text.TextChecker;
import app.util.StringUtils;

public class RequiredTextValidator extends BaseValidator<CharSequence> {

	public RequiredTextValidator(LabeledInput labeledInput) {
		super(labeledInput);
	}

	@Override
	public boolean isEmptyAllowed() {
		return true;
	}

	@Override
	public boolean checkValue(CharSequence value) {
		return TextChecker.isValid(StringUtils.toText(value));
	}


}
