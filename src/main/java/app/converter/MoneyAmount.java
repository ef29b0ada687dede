/*
 * Serializable money amount that holds a currency code and the number of fraction digits used to
 * print it. The two-argument constructor looks up the digit count through CurrencyUtils, while the
 * three-argument one uses the count it is given. formatAmount formats the number with
 * AmountFormatter and appends a space and the currency code. formatAmountOnly prints just the
 * number through FormatUtils with the same digit count.
 */
package app.converter;

import app.currency.CurrencyUtils;
import app.util3.AmountFormatter;
import app.util3.FormatUtils;

import java.io.Serializable;

public class MoneyAmount implements Serializable {
    public double amount;
    public String currency;
    public int decimalPlaces;

    public MoneyAmount(double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
        this.decimalPlaces = new CurrencyUtils().getDecimalPlaces(currency);
    }

    /**
     * Uses the given number of fraction digits.
     *
     * @param amount raw amount
     */
    public MoneyAmount(double amount, String currency, int decimalPlaces) {
        this.amount = amount;
        this.currency = currency;
        this.decimalPlaces = decimalPlaces;
    }

    public String formatAmount() {
        return AmountFormatter.formatWithDigits(amount, decimalPlaces) + " " + currency;
    }

    public String getCurrency() {
        return currency;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public String formatAmountOnly() {
        return FormatUtils.formatDouble(amount, decimalPlaces);
    }

    public double getAmount() {
        return amount;
    }

}
