/*
 * Holds the locale-based number settings for amount input. The separators are read once from
 * DecimalFormatSymbols when the object is built. It also keeps a fraction-digit count and one
 * NumberFormat whose maximum fraction digits follows that count. setCurrency and setFractionDigits
 * are the methods that change state. getNumberFormat returns the same instance on each call, so a
 * new digit count also changes how every holder of that format renders values.
 */
package app.money;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import app.parcel.CurrencyCode;

public class AmountFormat implements FormatSettings
{
    public final static int DEFAULT_FRACTION_DIGITS = 2;

    public String              pattern;
    public Locale              locale;
    public DecimalFormatSymbols symbols;
    public char                decimalSeparator;
    public char                groupingSeparator;
    public int                 fractionDigits;
    public NumberFormat        numberFormat;

    public AmountFormat(Locale locale)
    {
        this.locale = locale;
        symbols = new DecimalFormatSymbols(locale);
        decimalSeparator = symbols.getDecimalSeparator();
        groupingSeparator = symbols.getGroupingSeparator();

        // The pattern is a zero followed by the decimal separator, for example "0." for Locale.US.
        // It is not applied to numberFormat.
        pattern = String.format("0%s", decimalSeparator);
        fractionDigits = DEFAULT_FRACTION_DIGITS;
        numberFormat = NumberFormat.getInstance(locale);
    }

    @Override
    public Locale getLocale()
    {
        return locale;
    }

    @Override
    public char getDecimalSeparator()
    {
        return decimalSeparator;
    }

    @Override
    public void setCurrency(CurrencyCode currencyCode)
    {
        // A null currency falls back to two fraction digits; otherwise the currency's own digit
        // count is used.
        if (currencyCode == null)
        {
            setFractionDigits(DEFAULT_FRACTION_DIGITS);
        }
        else
        {
            setFractionDigits(currencyCode.getDecimalDigits());
        }
    }

    @Override
    public String getPattern()
    {
        return pattern;
    }

    @Override
    public void setFractionDigits(int fractionDigits)
    {
        this.fractionDigits = fractionDigits;
        // Keeps numberFormat in step, so formatting rounds to at most this many digits; for
        // example, 1.239 formats as 1.24 with two digits.
        numberFormat.setMaximumFractionDigits(fractionDigits);
    }

    @Override
    public NumberFormat getNumberFormat()
    {
        return numberFormat;
    }

    @Override
    public int getFractionDigits()
    {
        return fractionDigits;
    }

    @Override
    public DecimalFormatSymbols getFormatSymbols()
    {
        return symbols;
    }

    @Override
    public char getGroupingSeparator()
    {
        return groupingSeparator;
    }
}
