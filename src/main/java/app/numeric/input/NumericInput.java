package app.numeric.input;

import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.parcel.CurrencyCode;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Extends TextWatcher so an implementation can be registered directly on an EditText.
 */
public interface NumericInput extends TextWatcher {
    Locale getLocale();

    void setMaxValue(BigDecimal maxValue);

    void applyPrecision(@Nullable CurrencyCode code);

    /**
     * Always shows the current precision's number of fraction digits, e.g. "3.00" for 3 with
     * precision 2.
     */
    @NonNull
    String formatFixed(@NonNull BigDecimal value);

    /**
     * Return number contained within the text field as big decimal.
     *
     * @return number represented by current text input state, or null if current state does not form a valid number
     */
    @Nullable
    BigDecimal getValue();

    /**
     * Formats value with current Locale grouping and decimal separators.
     *
     * @param value value to be formatted
     * @return round and formatted number as a string
     */
    @NonNull
    String formatValue(@NonNull BigDecimal value);
}
