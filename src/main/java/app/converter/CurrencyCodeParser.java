package app.converter;

import app.parcel.CurrencyCode;

/**
 * The ISO 4217 code. Null or empty text gives null.
 */
public class CurrencyCodeParser extends Converter<CurrencyCode> {

    @Override
    public CurrencyCode parse(String value) {
        return isEmpty(value) ? null : new CurrencyCode(value.trim());
    }

    @Override
    public String format(CurrencyCode value) {
        return value == null ? null : value.getCode();
    }
}
