package app.converter;

/**
 * Decimal text. Null or empty text gives null.
 */
public class LongParser extends Converter<Long> {

    @Override
    public Long parse(String value) {
        return isEmpty(value) ? null : Long.valueOf(value.trim());
    }

    @Override
    public String format(Long value) {
        return value == null ? null : value.toString();
    }
}
