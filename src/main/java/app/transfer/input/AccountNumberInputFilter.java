/*
 * Lets the field's text grow or shrink only at its end, caps it at 32 characters, and inserts a
 * space before a digit typed at fixed positions. Returning null keeps the typed text, while an
 * empty string drops it.
 */
package app.transfer.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.HashSet;

/**
 * Implements input filter which filters all non digit characters and
 * provide 4-digits grouping during its inputting.
 */
public class AccountNumberInputFilter implements InputFilter {

    public static final int MAX_TEXT_LENGTH = 32;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        HashSet<Integer> indexes = new HashSet<>();

        // Spaces give two digits and then groups of four, e.g. "12 3456 7890"; a full field is 2 +
        // 6 × 5 = 32 characters, exactly MAX_TEXT_LENGTH.
        indexes.add(2);
        indexes.add(7);
        indexes.add(12);
        indexes.add(17);
        indexes.add(22);
        indexes.add(27);

        int length = dest.length();

        // An empty source is a deletion; when it is not at the end, the removed text is returned
        // as the replacement, which cancels the deletion.
        if (start == 0 && end == 0) {
            if (dend != length) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            // An insertion anywhere but the end is dropped.
            if (length != dstart) {
                return "";
            } else if (length > MAX_TEXT_LENGTH - 1) {
                return "";
            } else {
                if (source.length() > 0 && ((source.charAt(0) < '0')
                        || (source.charAt(0) > '9'))) {
                    return "";
                }
                // Typing "3" after "12" (length 2) yields " 3", giving "12 3".
                if (indexes.contains(length)) {
                    return " " + source;
                } else {
                    return null;
                }
            }
        }
        return null;
    }
}
