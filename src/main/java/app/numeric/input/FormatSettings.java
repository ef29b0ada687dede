/*
 * Contract for the locale-dependent number formatting settings: locale, separators and symbols, an
 * input pattern, a NumberFormat, and a fraction precision set directly or from a currency.
 */
package app.numeric.input;

import androidx.annotation.Nullable;

import app.parcel.CurrencyCode;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public interface FormatSettings {
    Locale getLocale();

    char getDecimalSeparator();

    void applyPrecision(@Nullable CurrencyCode code);

    String getPattern();

    void setPrecision(int precision);

    NumberFormat getNumberFormat();

    int getPrecision();

    DecimalFormatSymbols getSymbols();

    char getGroupingSeparator();
}
