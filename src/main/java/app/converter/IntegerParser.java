package app.converter;

/**
 * Decimal text. Null or empty text gives null.
 */
public class IntegerParser extends Converter<Integer> {

    @Override
    public Integer parse(String value) {
        return isEmpty(value) ? null : Integer.valueOf(value.trim());
    }

    @Override
    public String format(Integer value) {
        return value == null ? null : value.toString();
    }
}
