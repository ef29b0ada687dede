/*
 * Android key listener that limits numeric text entry. It maps the signed and decimal options to a
 * whitelist of characters, turns a typed '.' into the locale's decimal separator, and removes
 * extra signs and separators. filter first converts the '.', then lets NumberKeyListener drop
 * characters outside the whitelist. It then scans the existing text around the edit, so that at
 * most one sign is kept, at the very start, and at most one decimal separator. A static four-slot
 * cache, indexed by the same flag bits, lets callers share one listener per option combination.
 */
package app.numeric.input;

import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.NumberKeyListener;

import androidx.annotation.NonNull;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DecimalKeyListener extends NumberKeyListener {
    
    public DecimalFormatSymbols symbols;
    public char[] acceptedChars;
    public boolean signed;
    public boolean decimal;
    /**
     * One slot per flag value 0 to 3; a slot is filled or replaced by getInstance.
     */
    public static DecimalKeyListener[] instances = new DecimalKeyListener[4];
    public static final int SIGN_FLAG = 0b01;
    public static final int DECIMAL_FLAG = 0b10;
    public static final char NBSP_CHAR = 160;
    /**
     * Indexed by the flag built from SIGN_FLAG and DECIMAL_FLAG; for example signed true and
     * decimal false gives flag 1, which selects the digits plus '-', '+', ',' and the no-break
     * space.
     */
    public static final char[][] ACCEPTED_CHARS_TABLE = {
            //decimal, signed
            //false, false
            new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', ',', NBSP_CHAR},
            //false, true
            new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', '+', ',', NBSP_CHAR},
            //true, false
            new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.', ',', ' ', NBSP_CHAR },
            //true, true
            new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', '+', '.', ',', ' ', NBSP_CHAR}
    };

    public DecimalKeyListener(boolean signed, boolean decimal, Locale locale) {
        this.signed = signed;
        this.decimal = decimal;
        // Bit 0 marks signed and bit 1 marks decimal, so the four combinations map to indexes 0 to
        // 3 of the table.
        int flag = (signed ? SIGN_FLAG : 0) | (decimal? DECIMAL_FLAG : 0);
        this.acceptedChars = ACCEPTED_CHARS_TABLE[flag];
        this.symbols = new DecimalFormatSymbols(locale);
    }

    public static DecimalKeyListener getInstance(boolean signed, boolean decimal, Locale locale) {
        int flag = (signed ? SIGN_FLAG : 0) | (decimal ? DECIMAL_FLAG : 0);
        // A cached listener is reused only when its decimal separator matches the one for the
        // requested locale; otherwise the slot is overwritten with a new listener.
        if (instances[flag] != null && instances[flag].symbols.getDecimalSeparator()
                == new DecimalFormatSymbols(locale).getDecimalSeparator()) {
            return instances[flag];
        }
        instances[flag] = new DecimalKeyListener(signed, decimal, locale);
        return instances[flag];
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Source with '.' replaced by the locale decimal separator, returned when nothing else changes it
        String converted = null;

        // When the whole source is being filtered and it ends in '.', that dot becomes the locale
        // decimal separator, so a comma locale still accepts a typed dot.
        if (source != null && end - start == source.length() && source.length() > 0 &&
                source.charAt(source.length() - 1) == '.') {
            StringBuilder builder = new StringBuilder(source);
            builder.setCharAt(source.length() - 1, symbols.getDecimalSeparator());
            source = builder.toString();
            converted = builder.toString();
        }
        // A lone '.' is also converted; converted keeps the new text so it can be returned when
        // nothing else alters the input.
        if (source != null &&
                source.length() == 1 &&
                source.charAt(0) == '.') {
            char[] data = new char[] { symbols.getDecimalSeparator() };
            source = new String(data);
            converted = new String(data);
        }

        // The parent returns null when every character is accepted, or a filtered copy otherwise.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // Unless both sign and decimal are allowed, any forbidden sign or separator rejects the
        // whole inserted text rather than just that character.
        if (!(signed && decimal) && source != null && containsInvalidSign(source)) {
            return "";
        }
        // From here on the loops read the parent's filtered result, using its own 0-based range.
        if (out != null) {
            start = 0;
            end = out.length();
            source = out;
        }

        int sign = -1;
        int decimalPoint = -1;
        int dlen = dest.length();

        /*
         * Find out if the existing text has '-' or '.' characters.
         */

        for (int i = 0; i < dstart; i++) {
            char c = dest.charAt(i);

            if (isSign(c)) {
                sign = i;
            }
            else if (isDecimalSeparator(c)) {
                decimalPoint = i;
            }
        }
        // Looks only at text after the replaced range, for an existing separator or a sign that
        // would end up behind the insertion.
        for (int i = dend; i < dlen; i++) {
            char c = dest.charAt(i);

            if (isSign(c)) {
                return ""; // Nothing can be inserted in front of a '-'.
            }
            else if (isDecimalSeparator(c)) {
                decimalPoint = i;
            }
        }

        /*
         * If it does, we must strip them out from the source.
         * In addition, '-' must be the very first character,
         * and nothing can be inserted before an existing '-'.
         * Go in reverse order so the offsets are stable.
         */
        SpannableStringBuilder stripped = null;

        // Walking backwards keeps the index i - start valid in stripped after later characters are
        // deleted.
        for (int i = end - 1; i >= start; i--) {
            char c = source.charAt(i);
            boolean strip = false;
            if (isSign(c)) {
                // A sign survives only as the first inserted character at position 0 of the field,
                // and only if the field has no sign yet.
                if (i != start || dstart != 0) {
                    strip = true;
                } else if (sign >= 0) {
                    strip = true;
                } else {
                    sign = i;
                }
            }
            else if (isDecimalSeparator(c)) {
                // Example: the field holds "12,5" in a comma locale and another ',' is typed;
                // decimalPoint is already 2, so the character is stripped and the single-character
                // insert returns "".
                if (decimalPoint >= 0) {
                    strip = true;
                } else {
                    decimalPoint = i;
                    // The first separator is still stripped when decimals are not allowed.
                    strip = !decimal;
                }
            }

            if (strip) {
                if (end == start + 1) {
                    // Only parsing one character, and it's not OK.
                    return "";
                }
                else {
                    if (stripped == null) {
                        stripped = new SpannableStringBuilder(source, start, end);
                    }
                    // Deletes by offset relative to start, since stripped was copied from the
                    // start..end range.
                    stripped.delete(i - start, i + 1 - start);
                }
            }
        }
        // Priority: the stripped copy, then the parent's filtered text, then the dot-converted
        // text; null means the source is accepted unchanged.
        if (stripped != null) {
            return stripped;
        }
        else if (out != null) {
            return out;
        }
        else {
            return converted;
        }
    }

    /**
     * Reports true for a sign when unsigned, or for the locale decimal separator when decimals are
     * off.
     */
    public final boolean containsInvalidSign(CharSequence source) {
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if ((isSign(c) && !signed) || (isDecimalSeparator(c) && !decimal)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isDecimalSeparator(char c) {
        return c == symbols.getDecimalSeparator();
    }

    public static boolean isSign(char c) {
        return c == '-' || c == '+';
    }

    @NonNull
    @Override
    public char[] getAcceptedChars() {
        return acceptedChars;
    }

    /**
     * Combines the number class with the signed and decimal flags that match the listener's
     * options.
     */
    @Override
    public int getInputType() {
        return (signed ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED : InputType.TYPE_CLASS_NUMBER) |
                (decimal ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0);
    }
}
