package app.money;

import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.NumberKeyListener;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Limits typed characters to digits, grouping characters and, depending on the flags, signs and
 * the decimal separator. The filter also allows one sign, only at the start, and one decimal
 * separator.
 */
public class AmountKeyListener extends NumberKeyListener
{
    public final static char NON_BREAKING_SPACE = 0x00A0;

    public boolean decimalAllowed;
    public boolean signAllowed;
    public char[]  acceptedChars;
    /**
     * Static: every constructor call replaces it, so the last created listener's locale decides
     * isDecimalSeparator for all instances.
     */
    public static DecimalFormatSymbols symbols;

    /**
     * The two flags OR together into an index 0..3 into ACCEPTED_CHARS_TABLE. The table rows must
     * stay in that order.
     */
    public final static int SIGN_FLAG = 0x1;
    public final static int DECIMAL_FLAG = 0x2;

    /**
     * Every row accepts ',' and a non-breaking space; a plain space appears only in the decimal
     * rows.
     */
    public static final char[][] ACCEPTED_CHARS_TABLE = new char[][]{
        // no sign, no decimal
        {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', ',' , NON_BREAKING_SPACE},
        // sign, no decimal
        {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', '+', ',', NON_BREAKING_SPACE},
        // decimal, no sign
        {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.', ',' , ' ', NON_BREAKING_SPACE},
        // sign, decimal
        {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', '+', '.', ',' , ' ', NON_BREAKING_SPACE},
    };

    public static AmountKeyListener[] INSTANCES = new AmountKeyListener[ACCEPTED_CHARS_TABLE.length];

    public static AmountKeyListener getInstance(boolean signAllowed, boolean decimalAllowed, Locale locale)
    {
        int flag = 0x0;
        if (signAllowed)
        {
            flag |= SIGN_FLAG;
        }
        if (decimalAllowed)
        {
            flag |= DECIMAL_FLAG;
        }

        // A cached listener is returned for each flag combination. The locale argument only
        // matters when the instance is first created.
        if (INSTANCES[flag] != null)
        {
            return INSTANCES[flag];
        }
        else
        {
            INSTANCES[flag] = new AmountKeyListener(signAllowed, decimalAllowed, locale);
            return INSTANCES[flag];
        }
    }

    /**
     * Local keys processing
     *
     * @param signAllowed allow sign or not
     * @param decimalAllowed allow decimal point and fraction or not
     * @param locale locale that determines the decimal separator
     */
    public AmountKeyListener(boolean signAllowed, boolean decimalAllowed, Locale locale)
    {
        super();
        this.signAllowed = signAllowed;
        this.decimalAllowed = decimalAllowed;
        int flag = 0x0;
        if (signAllowed)
        {
            flag |= SIGN_FLAG;
        }
        if (decimalAllowed)
        {
            flag |= DECIMAL_FLAG;
        }
        acceptedChars = ACCEPTED_CHARS_TABLE[flag];
        symbols = new DecimalFormatSymbols(locale);
    }

    //creating our artificial inputType as 0x2 | 0x1000, which is
    //basically a digit input.
    @Override
    public int getInputType()
    {
        // The soft keyboard is told to offer sign and decimal keys only when the flags allow them.
        int inputType = signAllowed ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
            : InputType.TYPE_CLASS_NUMBER;
        return decimalAllowed ? inputType | InputType.TYPE_NUMBER_FLAG_DECIMAL
            : inputType;
    }

    @Override
    public char[] getAcceptedChars()
    {
        return acceptedChars;
    }

    /**
     * Requires that at least one listener was constructed, since symbols is set only in the
     * constructor.
     */
    public static boolean isDecimalSeparator(final char input)
    {
        return symbols.getDecimalSeparator() == input;
    }

    public static boolean isSign(final char input)
    {
        return '-' == input || '+' == input;
    }

    /**
     * Checks for plus or minus sign or decimal separator
     *
     * @param source range
     * @return true if input data has sign character or decimal separator
     */
    public final boolean containsSign(final CharSequence source)
    {
        for (int i = 0; i < source.length(); i++)
        {
            char c = source.charAt(i);
            // Also true for the locale's decimal separator, not only for '+' and '-'.
            if (isSign(c) || isDecimalSeparator(c))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Filtration, according to our rules of local keys
     *
     * @param source new text being inserted
     * @param start start index of the new text
     * @param end ending index
     * @param dest entire string in the form, until it is changing
     * @param dstart start of the range in dest being replaced
     * @param dend end of the range in dest being replaced
     * @return final option entering data
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
        int dstart, int dend)
    {
        String noBreakSeparator = null;
        // a typed dot is replaced with the locale's decimal separator
        if (source != null && source.length() == 1 && source.charAt(0) == '.')
        {
            char[] array = {symbols.getDecimalSeparator()};
            source = new String(array);
            char[] array2 = {symbols.getDecimalSeparator()};
            noBreakSeparator = new String(array2);
        }

        //invoke super filter
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);

        if (signAllowed || decimalAllowed)
        {
            // continue with the text already filtered by super
            if (result != null)
            {
                // When the base filter dropped characters, the checks below run on its output, so
                // indices restart at 0.
                source = result;
                start = 0;
                end = result.length();
            }
            // Only the text outside the replaced range dstart..dend counts. Replacing a selection
            // that holds the sign or separator lets a new one in.
            int dotIndex = -1;
            int signIndex = -1;
            int destLength = dest.length();

            // Find sign and decimal separator position
            for (int i = 0; i < dstart; i++)
            {
                char c = dest.charAt(i);
                if (isSign(c))
                {
                    signIndex = i;
                }
                else if (isDecimalSeparator(c))
                {
                    dotIndex = i;
                }
            }

            for (int i = dend; i < destLength; i++)
            {
                char c = dest.charAt(i);
                // Inserting anything before an existing sign is rejected entirely.
                if (isSign(c))
                {
                    // if destination contains sign, this char is not allowed
                    return "";
                }
                else if (isDecimalSeparator(c))
                {
                    dotIndex = i;
                }
            }

            SpannableStringBuilder filtered = null;

            // Walks backwards so deleting from filtered does not shift characters still to be
            // checked. Only the last separator of the inserted text can survive.
            for (int i = end - 1; i >= start; i--)
            {
                char c = source.charAt(i);
                boolean remove = false;
                if (isSign(c))
                {
                    // a sign is allowed only at the beginning, and only once
                    if (i == start && dstart == 0 && signIndex < 0)
                    {
                        signIndex = i;
                    }
                    else
                    {
                        remove = true;
                    }
                }
                else if (isDecimalSeparator(c))
                {
                    // if decimal separator already found, this char is not allowed
                    if (dotIndex < 0)
                    {
                        dotIndex = i;
                        // Without decimals the separator is still recorded, then removed.
                        remove = !decimalAllowed;
                    }
                    else
                    {
                        remove = true;
                    }
                }

                if (remove)
                {
                    // A single rejected character rejects the whole insertion.
                    if (end == start + 1) //single char
                    {
                        return "";
                    }
                    // more then one char, editable (SpannableStringBuilder) string needed
                    if (filtered == null)
                    {
                        // The copy covers only start..end, so positions in it are i - start.
                        filtered = new SpannableStringBuilder(source, start, end);
                    }
                    filtered.delete(i - start, i + 1 - start);
                }
            }

            if (filtered != null)
            {
                return filtered;
            }
        }
        else
        {
            // If sign and decimal are not allowed, no other checks needed
            if (result == null && containsSign(source))
            {
                return "";
            }
        }

        if (result != null)
        {
            return result;
        }
        else
        {
            // Returning null would keep the original '.', so the substituted separator is returned
            // to make the swap take effect.
            if (noBreakSeparator != null)
            {
                return noBreakSeparator;
            }
        }

        return null;
    }
}
