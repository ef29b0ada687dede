package app.changepassword;

import app.util3.ResourceUtils;

import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.mobilebanking.invest.R;

/**
 * Rejects PINs that are easy to guess: one digit repeated, or digits that go up or down by one
 * (for example 111111, 123456 or 987654). The length and digit checks are done by the forms.
 */
public final class PinValidator {

    private PinValidator() {
    }

    /**
     * Returns null for an acceptable PIN, otherwise the error to show.
     */
    public static eValidationError validate(CharSequence pin) {
        if (pin == null || pin.length() < 2) {
            return null;
        }
        boolean same = true;
        boolean ascending = true;
        boolean descending = true;
        for (int i = 1; i < pin.length(); i++) {
            int step = pin.charAt(i) - pin.charAt(i - 1);
            same &= step == 0;
            ascending &= step == 1;
            descending &= step == -1;
        }
        if (same || ascending || descending) {
            return new eValidationError(ResourceUtils.getString3(R.string.PINCHOOSING_VALIDMESB));
        }
        return null;
    }
}
