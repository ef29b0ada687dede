/*
 * Holds the number formatting settings for one locale. The constructor reads that locale's decimal
 * and grouping separators once and builds a NumberFormat for it. Precision changes are passed on
 * to the NumberFormat's maximum fraction digits, so anything that formats through getNumberFormat
 * follows the current precision.
 */
package app.numeric.input;

import androidx.annotation.Nullable;

import app.parcel.CurrencyCode;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Simple class that provide customizable decimal number settings
 *
 */

public class DecimalFormatSettings implements FormatSettings {
    public static final int DEFAULT_PRECISION = 2;
    public String pattern;
    public int precision;
    public Locale locale;
    public NumberFormat numberFormat;
    public DecimalFormatSymbols symbols;
    public char decimalSeparator;
    public char groupingSeparator;

    /**
     * Fills every field from the locale, so the getters return the locale's values until precision
     * is changed.
     */
    public DecimalFormatSettings(Locale locale) {
        this.locale = locale;
        symbols = new DecimalFormatSymbols(locale);
        decimalSeparator = symbols.getDecimalSeparator();
        groupingSeparator = symbols.getGroupingSeparator();
        // Yields "0" followed by the decimal separator, for example "0." for a dot locale or "0,"
        // for a comma locale; the watcher compares text against it to detect the separator being
        // deleted after a zero.
        pattern  = String.format("0%s", decimalSeparator);
        precision = DEFAULT_PRECISION;
        numberFormat = NumberFormat.getInstance(locale);
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public char getDecimalSeparator() {
        return decimalSeparator;
    }

    @Override
    public void applyPrecision(@Nullable CurrencyCode code) {
        // A null code falls back to two fraction digits; otherwise the currency's decimal digit
        // count is used.
        if (code == null) {
            setPrecision(DEFAULT_PRECISION);
        } else {
            setPrecision(code.getDecimalDigits());
        }
    }

    @Override
    public String getPattern() {
        return pattern;
    }

    @Override
    public void setPrecision(int precision) {
        // Keeps the stored precision and the NumberFormat's maximum fraction digits in step; both
        // are read separately elsewhere.
        this.precision = precision;
        numberFormat.setMaximumFractionDigits(precision);
    }

    @Override
    public NumberFormat getNumberFormat() {
        return numberFormat;
    }

    @Override
    public int getPrecision() {
        return precision;
    }

    @Override
    public DecimalFormatSymbols getSymbols() {
        return symbols;
    }

    @Override
    public char getGroupingSeparator() {
        return groupingSeparator;
    }
}
