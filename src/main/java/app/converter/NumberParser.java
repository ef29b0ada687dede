package app.converter;

import java.math.BigDecimal;

/**
 * Decimal text with a dot and no exponent. Null or empty text gives null.
 */
public class NumberParser extends Converter<BigDecimal> {

    @Override
    public BigDecimal parse(String value) {
        return isEmpty(value) ? null : new BigDecimal(value.trim());
    }

    @Override
    public String format(BigDecimal value) {
        return value == null ? null : value.toPlainString();
    }
}
