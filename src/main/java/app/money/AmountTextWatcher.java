/*
 * Keeps an EditText holding a grouped amount with a bounded fraction. beforeTextChanged records
 * the old text and its fraction and clears pendingText. onTextChanged splits the new text into
 * integer and fraction parts and builds the replacement in pendingText. afterTextChanged then
 * restores lastText, writes pendingText, or accepts the text and fires onValueChanged. The three
 * callbacks share pendingText, previousText, previousFraction and cursorShift, so they must run in
 * that order for each edit. The constructor also installs an AmountKeyListener and a focus
 * listener that pads short fractions.
 */
package app.money;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.Locale;

import app.parcel.CurrencyCode;
import app.util2.AppContext;

/**
 * Produces valid input for EditText, binding itself with input.
 * Locale determines symbols for separators.
 */
public class AmountTextWatcher implements AmountInput
{
    /**
     * detectDecimalSeparator recognizes both dot and comma as a typed decimal separator, whatever
     * the locale.
     */
    public static final char DOT = '.';
    public static final char COMMA = ',';

    public EditText editText;
    /**
     * Last text accepted or written by afterTextChanged; it is restored when an edit is rejected.
     */
    public String lastText = "";
    /**
     * Cursor offset applied by restoreText; set to 1 when the rewritten text is longer than what
     * was typed, for example when a grouping comma is inserted.
     */
    public int cursorShift = 0;

    /**
     * Replacement built by onTextChanged for afterTextChanged; null means the typed text is kept
     * as it is.
     */
    public String pendingText;
    /**
     * Text before the current edit; previousFraction is the part after its last decimal separator,
     * or null if there is none. Both are set in beforeTextChanged.
     */
    public String previousText;
    public String previousFraction;

    /**
     * Upper limit checked in afterTextChanged against pendingText; null turns the check off.
     */
    public BigDecimal maxValue;
    public AmountKeyListener keyListener;
    public AmountFormat formatter;
    public boolean signAllowed;
    public boolean decimalAllowed;
    /**
     * Last value reported, so onValueChanged fires only when the number itself changes.
     */
    public BigDecimal previousValue;
    /**
     * True when the current edit removed more characters than it inserted.
     */
    public boolean deleting;

    public Locale locale;

    public AmountTextWatcher(EditText editText)
    {
        this(editText, getDefaultLocale());
    }

    /**
     * Uses the configuration locale only when its language is "pl"; every other language gets
     * Locale.US, so separators come from one of these two locales.
     */
    public static Locale getDefaultLocale()
    {
        Locale locale = AppContext.getInstance().getApplicationContext().
                                  getResources().getConfiguration().locale;
        if (locale.getLanguage().equals("pl"))
        {
            locale = AppContext.getInstance().getApplicationContext().
                               getResources().getConfiguration().locale;
        }
        else
        {
            locale = Locale.US;
        }
        return locale;
    }

    /**
     * Reports the formatter's locale, which is the locale field as it was at the last
     * initFormatter.
     */
    @Override
    public Locale getLocale()
    {
        return formatter.getLocale();
    }

    /**
     * Defaults to no sign and decimals allowed.
     */
    public AmountTextWatcher(EditText editText, Locale locale)
    {
        this(editText, locale, false, true);
    }

    public AmountTextWatcher(EditText editText, boolean signAllowed, boolean decimalAllowed)
    {
        this(editText, getDefaultLocale(), signAllowed, decimalAllowed);
    }

    public AmountTextWatcher(final EditText editText, Locale locale, boolean signAllowed,
        boolean decimalAllowed)
    {
        super();
        this.editText = editText;
        this.decimalAllowed = decimalAllowed;
        this.signAllowed = signAllowed;
        this.locale = locale;
        // initFormatter reads editText and locale, so it must come after they are assigned.
        initFormatter();

        // On losing focus, the text is padded to two fraction digits. For example, "12." becomes
        // "12.00" and "12.5" becomes "12.50". Text shorter than two characters is left as it is.
        editText.setOnFocusChangeListener((v, hasFocus) ->
        {
            if (!hasFocus)
            {
                String text = editText.getText().toString();
                int length = text.length();
                char separator = formatter.getDecimalSeparator();
                if (length >= 2)
                {
                    if (text.charAt(length - 1) == separator)
                    {
                        text += "00";
                        editText.setText(text);
                    }
                    else if (text.charAt(length - 2) == separator)
                    {
                        text += "0";
                        editText.setText(text);
                    }
                }
            }
        });
    }

    @Override
    public void setMaxValue(BigDecimal max)
    {
        maxValue = max;
    }

    @Override
    public void setCurrency(CurrencyCode currencyCode)
    {
        // Changes the formatter's fraction-digit count, which onTextChanged uses as the fraction
        // limit; a later setLocale resets it to two.
        formatter.setCurrency(currencyCode);
    }

    /**
     * Numbers are compared by value, so 1.5 and 1.50 count as unchanged. If either is null, a
     * change is reported unless both are null.
     */
    public final boolean isValueChanged(BigDecimal newValue, BigDecimal prevValue)
    {
        if (newValue != null && prevValue != null)
        {
            return newValue.compareTo(prevValue) != 0;
        }
        else
        {
            return newValue != prevValue;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        // Clears the previous edit's results. onTextChanged leaves pendingText null for empty
        // text, so afterTextChanged then just parses it.
        previousFraction = null;
        pendingText = null;
        cursorShift = 0;
        previousText = s.toString();
        // escapeSeparator is needed because split takes a regex, where a bare dot matches any
        // character. Trailing empty parts are dropped, so "12.34" gives the fraction "34" but
        // "12." gives none.
        String[] split = s.toString().split(AmountUtils.escapeSeparator(formatter.getDecimalSeparator()));
        if (split.length >= 2)
        {
            previousFraction = split[split.length - 1];
        }
    }

    @Override
    public BigDecimal getValue()
    {
        // Returns null for empty text. AmountParser throws IllegalStateException if the text
        // parses neither as a BigDecimal nor with the format.
        return AmountParser.parseWithFormat(editText.getText().toString(), formatter.getNumberFormat());
    }

    /**
     * Takes whichever of dot or comma comes last, but only within the last three characters. For
     * example, "1,234.5" gives a dot. In "1,234" the comma has three characters after it, so the
     * formatter's separator is used; text with neither mark also falls back to it.
     */
    public final char detectDecimalSeparator(final String text)
    {
        if (text.lastIndexOf(DOT) > text.lastIndexOf(COMMA) &&
            text.lastIndexOf(DOT) >= text.length() - 3)
        {
            return DOT;
        }
        else if (text.lastIndexOf(COMMA) > text.lastIndexOf(DOT) &&
                 text.lastIndexOf(COMMA) >= text.length() - 3)
        {
            return COMMA;
        }
        return formatter.getDecimalSeparator();
    }

    @Override
    public String format(BigDecimal value)
    {
        // Uses the shared NumberFormat, so grouping follows the locale and fraction digits are
        // capped by the current currency.
        return formatter.getNumberFormat().format(value);
    }

    public final void initFormatter()
    {
        formatter = new AmountFormat(locale);
        editText.setKeyListener(null);
        // The key listener decides which characters the field accepts and which input type it
        // reports.
        keyListener = new AmountKeyListener(signAllowed, decimalAllowed, locale);
        editText.setKeyListener(keyListener);
    }

    /**
     * Returns true if the change removed more characters than it inserted.
     *
     * @param movementDirection number of replaced characters
     * @param characterShift number of inserted characters
     */
    public final boolean isDeleting(int movementDirection, int characterShift)
    {
        // For example, replacing one character with none gives 0 - 1 < 0, which counts as
        // deleting; typing one character over none does not.
        return characterShift - movementDirection < 0;
    }

    /**
     * Override method to notify API user that value changed
     *
     * @param newValue new value that was set to editText
     */
    public void onValueChanged(BigDecimal newValue)
    {
    }

    /**
     * Applies the text prepared in onTextChanged. Restores the last text if the value exceeds
     * the maximum or a two-digit fraction gets longer.
     *
     * @param editable input
     */
    @Override
    public void afterTextChanged(final Editable editable)
    {
        // Checks the text onTextChanged produced, not the raw edit. compareTo returns 1 only when
        // d is larger, so a value equal to maxValue is accepted.
        if (pendingText != null && maxValue != null)
        {
            BigDecimal d = AmountParser.parseWithLocale(pendingText, formatter.getLocale());
            if (d != null)
            {
                if (d.compareTo(maxValue) == 1)
                {
                    restoreText((SpannableStringBuilder)editable, lastText, cursorShift);
                    return;
                }
            }
        }
        // If the old text had exactly two fraction digits and the new last part is longer, the
        // edit is undone. For example, "1.25" to "1.253" splits as "1" and "253" and restores
        // "1.25".
        if (pendingText != null && previousFraction != null   &&
            previousFraction.length() == 2)
        {
            String[] split = previousText.split(AmountUtils.escapeSeparator(formatter.getDecimalSeparator()));
            String text = editable.toString();
            String[] currentSplit = text.split(AmountUtils.escapeSeparator(detectDecimalSeparator(editable.toString())));

            if(split.length == 2 && currentSplit[currentSplit.length - 1].length() > 2)
            {
                restoreText((SpannableStringBuilder)editable, lastText, cursorShift);
                return;
            }
        }
        // A pendingText that differs from the editable is written into it. Otherwise the text
        // stands and is parsed to report value changes.
        if (pendingText != null && !editable.toString().equals(pendingText))
        {
            restoreText((SpannableStringBuilder) editable, pendingText, cursorShift);
            lastText = pendingText;
        }
        else
        {
            BigDecimal newValue = AmountParser.parseWithLocale(editable.toString(), formatter.getLocale());
            lastText = editable.toString();
            if (isValueChanged(newValue, previousValue))
            {
                onValueChanged(newValue);
            }
            previousValue = newValue;
        }
    }

    public void setLocale(Locale locale)
    {
        this.locale = locale;
        // Rebuilding the formatter resets fraction digits to two, dropping any currency set
        // earlier.
        initFormatter();
    }

    public final void restoreText(SpannableStringBuilder editable, String text, int cursorDelta)
    {
        // After the whole content is replaced, a nonzero cursorDelta moves the caret forward,
        // capped at the new length so it cannot pass the end.
        editable.replace(0, editable.length(), text);
        if (cursorDelta != 0)
        {
            // This is actually cursor shift; user will see the shift if text cursor was visible.
            final int selectionStart = Math.min(Selection.getSelectionStart(editable) + cursorDelta, editable.length());
            Selection.setSelection(editable, selectionStart);
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count)
    {
        // Empty text leaves pendingText null, so afterTextChanged accepts it and reports a null
        // value.
        if (!TextUtils.isEmpty(s))
        {
            String text = s.toString();
            deleting = isDeleting(before, count);
            // Position of the decimal separator in the current text
            int prevSeparatorIndex = text.lastIndexOf(detectDecimalSeparator(s.toString()));
            // Same position, used to check whether the separator is the last char
            int currentSeparatorIndex = text.lastIndexOf(detectDecimalSeparator(s.toString()));
            // A trailing separator, as in "12.", must survive reformatting, so it is tracked apart
            // from the fraction.
            boolean separatorIsLast = false;
            int textLength = text.length();

            if (currentSeparatorIndex == textLength - 1)
            {
                separatorIsLast = true;
            }

            // valuePart is the previous text's fraction; it is null if there were no digits after
            // a separator.
            String[] prevSplit = previousText.split(AmountUtils.escapeSeparator(detectDecimalSeparator(previousText)));
            String valuePart = null;

            if (prevSplit.length >= 2)
            {
                valuePart = prevSplit[prevSplit.length - 1];
            }

            // Determine which part we are currently editing: integer or fraction
            String[] split;
            // When deleting in text that had no fraction, everything counts as integer digits.
            // Otherwise a separator followed by one or two characters splits the text, so "12,5"
            // in a dot locale gives "12" and "5". With three or more characters after it, the text
            // stays whole, so "1.234" is read as the integer 1234.
            if (deleting && valuePart == null)
            {
                split = new String[]{text};
            }
            else if ((prevSeparatorIndex != -1) && !separatorIsLast)
            {
                if (text.substring(prevSeparatorIndex + 1).length() < 3)
                {
                    split = new String[]{
                        text.substring(0, prevSeparatorIndex),
                        text.substring(prevSeparatorIndex + 1)
                    };
                }
                else
                {
                    split = new String[]{text};
                }
            }
            else
            {
                split = new String[]{text};
            }

            // digitsOfPart keeps only digits and signs, which drops grouping characters; the
            // fraction part is empty when there is no split.
            String integerPart = AmountUtils.digitsOfPart(split, 0);
            String fractionPart = AmountUtils.digitsOfPart(split, 1);
            boolean fraction = split.length == 2;

            // validate text here
            if (text.equals("-"))
            {
                // A lone sign cannot be formatted as a number, so the field is cleared.
                pendingText = "";
            }
            if (text.equals("+"))
            {
                pendingText = "";
            }

            // if "." then fix it to "0.", or "0,"
            // if length is <= 3

            if (text.startsWith("" + detectDecimalSeparator(s.toString())) && text.length() <= 3)
            {
                // A leading separator in at most three characters gets a zero in front, so ".5"
                // becomes "0.5", and the cursor moves one step to stay after the typed text.
                pendingText = "0" + text;
                if (pendingText.equals("0"))
                {
                    pendingText = pendingText + formatter.getDecimalSeparator();
                }
                else
                {
                    cursorShift++;
                }
            }
            else if (text.startsWith("" + detectDecimalSeparator(s.toString())) && text.length() > 3)
            {
                // remove first separator without adding zero
                pendingText = text.substring(1, text.length());
            }
            else if (fraction)
            {
                // A fraction longer than the currency allows is refused by restoring the previous
                // text; with zero fraction digits, any fraction is refused.
                if (split[1].length() > formatter.getFractionDigits())
                {
                    pendingText = previousText;
                }
            }

            // no integer part
            if (TextUtils.isEmpty(integerPart.trim()))
            {
                // new BigDecimal throws on an empty string, so a missing integer part becomes
                // zero.
                integerPart = "0";
            }

            if (pendingText == null)
            {
                // The integer digits get locale grouping, so 1234 becomes "1,234" in Locale.US.
                // The formatter's own separator and the raw fraction are then added, so a comma
                // typed in a dot locale comes out as a dot.
                BigDecimal bigDecimal = new BigDecimal(integerPart);
                String format = formatter.getNumberFormat().format(bigDecimal);
                if (fraction)
                {
                    String valuePartFormatted = fractionPart;
                    if (fractionPart.length() > formatter.getFractionDigits())
                    {
                        // A fraction longer than allowed falls back to the fraction recorded
                        // before the edit.
                        valuePartFormatted = previousFraction;
                    }
                    pendingText = String.format("%s%s%s", format, formatter.getDecimalSeparator(), valuePartFormatted);
                }
                else if (separatorIsLast)
                {
                    // Keeps a separator that was just typed, so "12." stays "12." instead of being
                    // lost to formatting.
                    pendingText = new StringBuilder(format)
                        .append(formatter.getDecimalSeparator()).toString();
                }
                else
                {
                    pendingText = format;
                }

                // When formatting made the text longer, for example "1234" to "1,234", the cursor
                // is moved one step further.
                if (text.length() < pendingText.length())
                {
                    cursorShift = 1;
                }
            }
        }
    }
}
