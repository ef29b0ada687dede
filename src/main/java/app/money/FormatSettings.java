/*
 * Read and write access to the locale-based amount settings: separators, symbols, the shared
 * NumberFormat and the fraction-digit count, which setCurrency can change.
 */
package app.money;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import app.parcel.CurrencyCode;

public interface FormatSettings
{
    Locale getLocale();

    char getDecimalSeparator();

    void setCurrency(CurrencyCode currencyCode);

    String getPattern();

    void setFractionDigits(int digits);

    NumberFormat getNumberFormat();

    int getFractionDigits();

    DecimalFormatSymbols getFormatSymbols();

    char getGroupingSeparator();
}
