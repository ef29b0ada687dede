package app.converter;

import app.parcel.CurrencyCode;

import com.dorrebex.datatypes.Money;

import java.math.BigDecimal;

/**
 * An amount and its currency, as Money.toString writes them. Null or empty text gives null.
 */
public class MoneyParser extends Converter<Money> {

    @Override
    public Money parse(String value) {
        if (isEmpty(value)) {
            return null;
        }
        // The same shape as Money.toString: the amount, a space, then the currency code.
        String[] parts = value.trim().split(" ", 2);
        return new Money(new BigDecimal(parts[0]), parts.length > 1 ? new CurrencyCode(parts[1].trim()) : null);
    }

    @Override
    public String format(Money value) {
        return value == null ? null : value.toString();
    }
}
