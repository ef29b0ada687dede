/*
 * Keeps an EditText's text a well-formed, grouped number in the chosen locale. Each edit runs
 * three callbacks in order. beforeTextChanged saves the old text and its fraction. onTextChanged
 * decides, through forcedText, whether to clear, revert or regroup the text. afterTextChanged
 * applies that decision, enforces maxValue and reports a changed parsed value through
 * onValueChanged. The DecimalFormatSettings supply separators, precision and the NumberFormat used
 * for grouping and for formatValue and formatFixed; changing locale, sign or decimal options
 * rebuilds both the settings and the key listener.
 */
package app.numeric.input;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.parcel.CurrencyCode;
import app.widget.NumberParser;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

public class NumericTextWatcher implements NumericInput {
    public EditText editText;
    /**
     * Last parsed value, compared with each new parse to decide whether onValueChanged runs.
     */
    public BigDecimal lastValue;
    public BigDecimal maxValue;
    public DecimalFormatSettings settings;
    public DecimalKeyListener keyListener;
    public boolean decimalAllowed;
    public boolean signed;
    public Locale locale;
    /**
     * Last text accepted in afterTextChanged; restored when an edit would exceed maxValue.
     */
    public String lastText;
    /**
     * Text that afterTextChanged must impose; null means leave the current text as it is.
     */
    public String forcedText;
    /**
     * Extra cursor offset applied after a replacement, 1 when regrouping inserted a separator
     * before the cursor.
     */
    public int selectionShift = 0;

    public String previousText;
    public String decimalPart;

    /**
     * Uses the locale from the view's resource configuration, with unsigned input and decimals
     * allowed.
     */
    public NumericTextWatcher(EditText editText) {
        this(editText, editText.getContext().getResources().getConfiguration().locale);
    }

    public NumericTextWatcher(EditText editText, boolean signed, boolean isDecimalAllowed) {
        this(editText, editText.getContext().getResources().getConfiguration().locale, signed, isDecimalAllowed);
    }

    public NumericTextWatcher(EditText editText, Locale locale) {
        this(editText, locale, false, true);
    }

    /**
     * rebuildKeyListener creates settings as well as the listener, so settings is set before any
     * callback can run.
     */
    public NumericTextWatcher(EditText editText, Locale locale, boolean signed, boolean isDecimalAllowed) {
        this.editText = editText;
        this.decimalAllowed = isDecimalAllowed;
        this.signed = signed;
        this.locale = locale;
        rebuildKeyListener();
    }

    @Override
    public Locale getLocale() {
        return settings.getLocale();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Resets per-edit state so values from the previous edit cannot leak into this one.
        decimalPart = null;
        forcedText = null;
        selectionShift = 0;
        previousText = s.toString();
        String[] parts = s.toString().split(NumberTextUtils.escapeSeparator(settings.getDecimalSeparator()));
        // The fraction is saved only when exactly one separator splits the text into two parts;
        // onTextChanged falls back to it when the new fraction is too long.
        if (parts.length == 2) {
            decimalPart = parts[1];
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field is left alone; forcedText stays null, so afterTextChanged only parses it.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        String text = s.toString();
        // True when the edit removed more characters than it inserted.
        boolean shrinking = isShrinking(before, count);
        boolean isZero = "0".equals(text);
        String[] parts = text.split(NumberTextUtils.escapeSeparator(settings.getDecimalSeparator()));

        //Try to digest the input
        String beforeDecimal = NumberTextUtils.getPart(parts, 0);
        // Both parts keep only digits and signs, so grouping separators typed or left over do not
        // reach BigDecimal parsing.
        String afterDecimal = NumberTextUtils.getPart(parts, 1);

        //Make sure the number is valid i.e. after removing separators fits into format

        int separatorIndex = text.lastIndexOf(settings.getDecimalSeparator());
        // split drops a trailing empty string, so "12." gives one part; hasSeparator is false
        // there and isAfterSeparator catches that case.
        boolean hasSeparator = parts.length == 2;
        boolean isAfterSeparator = separatorIndex == text.length() - 1;

        if ("-".equals(text)) {
            //Sign only, not allowed, ignore
            forcedText = "";
        } else if ("+".equals(text)) {
            //Sign only, not allowed, ignore
            forcedText = "";
        } else if (isZero && previousText.equals(settings.getPattern())) {
            // Clears the field when the separator is deleted from the pattern text, for example
            // "0." becoming "0".
            forcedText = "";
        }
        // This second chain can override the first: text starting with the separator reverts to
        // the previous text.
        if (text.startsWith(decimalSeparator() + "")) {
            forcedText = previousText;
        } else if (hasSeparator && afterDecimal.length() > settings.getPrecision()) {
            // Cuts the fraction to the precision, for example "1.234" with precision 2 keeps "23".
            afterDecimal = afterDecimal.substring(0, settings.getPrecision());
        } else if (TextUtils.isEmpty(beforeDecimal.trim())) {
            forcedText = "";
        } else if ("-".equals(beforeDecimal) || "+".equals(beforeDecimal)) {
            forcedText = "";
        } else if (!signed && text.startsWith("-")) {
            //Reset to empty
            forcedText = "";
        }

        // Only text that no rule above cleared or reverted gets regrouped.
        if (forcedText == null) {
            //Format before separator with a grouping characters
            NumberFormat groupedSeparators = getSettings().getNumberFormat();
            // Regroups the integer part, for example "1,2345" cleans to "12345" and formats as
            // "12,345" in a dot locale.
            String formattedValue = groupedSeparators.format(new BigDecimal(beforeDecimal));
            if (hasSeparator) {
                //Revert to previous value if exceeds settings pattern
                afterDecimal = afterDecimal.length() > settings.getPrecision() ? decimalPart : afterDecimal;
                // Rebuilds the text as the grouped integer, the separator and the fraction.
                formattedValue = String.format("%s%s%s", formattedValue, decimalSeparator(), afterDecimal);
            } else if (isAfterSeparator){
                // Keeps a trailing separator that the user just typed, so "12." is not reduced to
                // "12".
                formattedValue = new StringBuilder(formattedValue).append(decimalSeparator()).toString();
            }

            //Additional check for group separator deletion
            boolean groupingSeparatorDeletion = shrinking &&
                    previousText.length() > start &&
                    previousText.charAt(start) == groupingSeparator() &&
                    before == 1;

            // When regrouping makes the text longer, for example "1234" becoming "1,234", the
            // cursor moves one further; this is skipped when the user just deleted a single
            // grouping separator.
            if (s.length() < formattedValue.length() && !groupingSeparatorDeletion) {
                //Stay before current separator by using selection shift
                selectionShift = 1;
            }

            forcedText = formattedValue;
        }
    }

    public final boolean isShrinking(int before, int count) {
        return count - before < 0;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checks the limit before any replacement; on overflow the last accepted text is restored
        // and lastValue stays unchanged.
        if (forcedText != null && maxValue != null) {
            //Check if would exceed max value
            BigDecimal value = NumberParser.parseWithLocale(forcedText, settings.getLocale());
            if (value != null && value.compareTo(maxValue) > 0) {
                // The cast requires the Editable to be a SpannableStringBuilder, else a
                // ClassCastException is thrown.
                replaceText((SpannableStringBuilder) s, lastText == null ? "" : lastText);
                return;
            }
        }
        // Replacing the text runs the watchers again; a pass whose text already equals forcedText
        // falls through to the parsing branch.
        if (forcedText != null && !s.toString().equals(forcedText)) {
            replaceText((SpannableStringBuilder) s, forcedText);
            lastText = forcedText == null ? "" : forcedText;
        } else {
            // Parses with the locale rather than with the settings' NumberFormat, as getValue
            // does.
            BigDecimal value = NumberParser.parseWithLocale(s.toString(), settings.getLocale());
            lastText = s.toString();
            // Example: moving from "1.0" to "1.00" compares equal, so no callback fires.
            if (isDifferent(value, lastValue)) {
                onValueChanged(value);
            }
            lastValue = value;
        }
    }

    /**
     * Two nulls count as equal, one null as different; otherwise compareTo ignores scale.
     */
    public static boolean isDifferent(BigDecimal value, BigDecimal lastValue) {
        if (value == null || lastValue == null) {
            return value != lastValue;
        }
        return value.compareTo(lastValue) != 0;
    }

    /**
     * Empty hook for subclasses, called from afterTextChanged when the parsed value changes.
     */
    public void onValueChanged(BigDecimal value) {

    }

    /**
     * Replaces the whole content, then applies selectionShift with the cursor clamped to the new
     * length.
     */
    public final void replaceText(SpannableStringBuilder s, String text) {
        s.replace(0, s.length(), text);
        if (selectionShift != 0) {
            Selection.setSelection(s, Math.min(Selection.getSelectionStart(s) + selectionShift, s.length()));
        }
    }

    public DecimalFormatSettings getSettings() {
        return settings;
    }

    public void setSettings(DecimalFormatSettings settings) {
        this.settings = settings;
    }

    /**
     * Return number contained within the text field as big decimal.
     *
     * @return number represented by current text input state, or null if current state does not form a valid number
     */
    @Override
    @Nullable
    public BigDecimal getValue() {
        String text = editText.getText().toString();
        // Parses with the settings' NumberFormat, so the result follows the current locale.
        return NumberParser.parseWithFormat(text, settings.getNumberFormat());
    }

    @Override
    public void setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Formats value with current Locale grouping and decimal separators.
     *
     * @param value value to be formatted
     *
     * @return round and formatted number as a string
     */
    @Override
    @NonNull
    public String formatValue(@NonNull BigDecimal value) {
        Format groupedSeparators = settings.getNumberFormat();
        DecimalFormatSymbols symbols = settings.getSymbols();
        char decimalSeparator = symbols.getDecimalSeparator();
        String formattedValue = groupedSeparators.format(value);
        int separatorIndex = formattedValue.lastIndexOf(decimalSeparator);
        int currentPrecision = settings.getPrecision();
        // A value with no fraction, such as 3 giving "3", gets no padding here; formatFixed covers
        // that case.
        if (separatorIndex > 0) {
            // Example: precision 2 and 1.5 formats to "1.5"; decimals is 1, so one zero is added,
            // giving "1.50".
            int decimals = formattedValue.length() - 1 - separatorIndex;
            int missing = currentPrecision - decimals;
            if (missing > 0) {
                //Add missing digits
                StringBuilder builder = new StringBuilder(formattedValue);
                appendZeros(missing, builder);
                formattedValue = builder.toString();
            }
        }
        return formattedValue;
    }

    public static void appendZeros(int missing, StringBuilder builder) {
        for (int i = 0; i < missing; i++) {
            builder.append('0');
        }
    }

    /**
     * Format value to fixed decimal number using current input settings.
     *
     * @param value value to be formatted
     *
     * @return formatted number that will have fixed number of fraction digits
     */
    @Override
    @NonNull
    public String formatFixed(@NonNull BigDecimal value) {
        // Changes the settings' NumberFormat for the length of the call, so formatting elsewhere
        // at the same time would see the changed minimum.
        NumberFormat format = settings.getNumberFormat();

        int min = format.getMinimumFractionDigits();

        // Forcing the minimum fraction digits makes whole numbers show the fraction too, for
        // example 3 formats as "3.00" with precision 2.
        format.setMinimumFractionDigits(settings.getPrecision());
        String formatted = formatValue(value);
        // Restores the earlier minimum so later formatting is unaffected.
        format.setMinimumFractionDigits(min);
        return formatted;
    }

    public char decimalSeparator() {
        return settings.getDecimalSeparator();
    }

    public char groupingSeparator() {
        return settings.getGroupingSeparator();
    }

    public void setDecimalAllowed(boolean isDecimalAllowed) {
        this.decimalAllowed = isDecimalAllowed;
        rebuildKeyListener();
    }

    public boolean isDecimalAllowed() {
        return this.decimalAllowed;
    }

    public boolean isSigned() {
        return signed;
    }

    public int getPrecision() {
        return settings.getPrecision();
    }

    public void setPrecision(int precision) {
        settings.setPrecision(precision);
    }

    /**
     * Replaces settings for the current locale and keeps the precision set earlier.
     */
    public final void rebuildKeyListener() {
        // Settings are rebuilt for the current locale, yet the earlier precision carries over when
        // settings already existed.
        DecimalFormatSettings previous = settings;
        settings = new DecimalFormatSettings(locale);
        if (previous != null) {
            settings.setPrecision(previous.getPrecision());
        }
        editText.setKeyListener(null);
        // A new listener is built each time rather than taken from the static cache, so it always
        // follows the current sign, decimal and locale options.
        keyListener = new DecimalKeyListener(signed, decimalAllowed, locale);
        editText.setKeyListener(keyListener);
    }

    @Override
    public void applyPrecision(@Nullable CurrencyCode code) {
        settings.applyPrecision(code);
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
        rebuildKeyListener();

    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    public void setSigned(boolean isSigned) {
        this.signed = isSigned;
        rebuildKeyListener();
    }


}
