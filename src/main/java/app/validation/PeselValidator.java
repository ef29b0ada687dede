/*
 * Accepts only 11-digit text whose last digit matches a weighted checksum of the first ten, and
 * returns a localized error message or null.
 */
package app.validation;

import app.util3.ResourceUtils;

import eu.pelravex.mobilebanking.R;

public class PeselValidator implements Validator {

    /**
     * 
     * @param aText
     *            Validated text
     * @return Error message if validation failed or null when succeeded
     */
    @Override
    public String validate(String aText) {
        int length = aText.length();
        String errorMessage = ResourceUtils.getString3(R.string.PAGE_DYNAMIC_FORM_INVALID_PESEL);
        if (length == 0 || length < 11 || length > 11) {
            return errorMessage;
        }

        // check if only digits are used
        for (int iIndex = 0; iIndex < aText.length(); iIndex++) {
            if (!Character.isDigit(aText.charAt(iIndex))) {
                return errorMessage;
            }
        }

        long iPesel;
        int iControlNumber = 0;
        int iPeselDigit;
        int iSum = 0;
        int[] weights = new int[] { 1, 3, 7, 9, 1, 3, 7, 9, 1, 3 };

        iPesel = Long.parseLong(aText);

        // Digits are read from the right. Index 0 is the check digit, and index i, the i-th digit
        // from the right, is weighted by weights[10 - i], so the leftmost digit gets weight 1.
        for (int iIndex = 0; iIndex < 11; iIndex++) {
            iPeselDigit = (int) (iPesel % 10);

            if (iIndex == 0) {
                iControlNumber = iPeselDigit;
            } else {
                iSum += weights[10 - iIndex] * iPeselDigit;
            }

            iPesel /= 10;
        }

        iSum %= 10;

        // A sum ending in 0 needs check digit 0. Otherwise the check digit must be 10 minus the
        // sum's last digit: a sum of 47 needs 3.
        if (iSum == 0) {
            if (iControlNumber == 0) {
                errorMessage = null;
            } else {
                return errorMessage;
            }
        } else if (10 - iSum == iControlNumber) {
            errorMessage = null;
        } else {
            return errorMessage;
        }

        return errorMessage;
    }

}
