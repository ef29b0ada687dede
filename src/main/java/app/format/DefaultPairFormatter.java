/*
 * Joins a value and a currency code with one space through MoneyFormatter3.formatPair, so "12.50"
 * and "EUR" give "12.50 EUR".
 */
package app.format;

public final class DefaultPairFormatter implements MoneyFormatter3.PairFormatter{

    public DefaultPairFormatter() {
    }

    public DefaultPairFormatter(int unused) {
    }

    @Override
    public final String format(String value, String currencyCode) {
        return MoneyFormatter3.formatPair(value, currencyCode);
    }
}
