package app.transfer.input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Implements input filter which only appends at the end, limits the length
 * and accepts non digit characters only within the first positions.
 */
public class DigitsInputFilter implements InputFilter {

    public static final int MAX_LENGTH = 20;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int length = dest.length();

        if ((dstart < dend) && dstart < 2) {
            return dest.subSequence(dstart, dend);
        } else if (start == 0 && end == 0) {
            if (dend != length) {
                // Deleting before the end returns the removed text, so it stays; only trailing
                // characters can be erased.
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (length != dstart) {
                return "";
            } else if (length > MAX_LENGTH - 1) {
                return "";
            } else {
                // && binds before ||: characters below '0' are always rejected, those above '9'
                // only past index 2.
                if (source.length() > 0 && (source.charAt(0) < '0' || (source.charAt(0) > '9') && dstart > 2)) {
                    return "";
                }
                return null;
            }
        }
        return null;
    }
}
