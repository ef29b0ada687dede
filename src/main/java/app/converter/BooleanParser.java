package app.converter;

import app.util3.FormatUtils;

/**
 * Writes "1" for true and "0" for false, as the other converters do. Reads "1" and "true" as
 * true; any other text, null included, reads as false.
 */
public class BooleanParser extends Converter<Boolean> {

    @Override
    public Boolean parse(String value) {
        return value != null && FormatUtils.toBooleanOrDefault(value.trim(), false);
    }

    @Override
    public String format(Boolean value) {
        return value == null ? null : (value ? BooleanConverter.TRUE_VALUE : BooleanConverter.FALSE_VALUE);
    }
}
