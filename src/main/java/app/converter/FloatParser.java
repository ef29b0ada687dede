package app.converter;

/**
 * Decimal text with a dot. Null or empty text gives null.
 */
public class FloatParser extends Converter<Float> {

    @Override
    public Float parse(String value) {
        return isEmpty(value) ? null : Float.valueOf(value.trim());
    }

    @Override
    public String format(Float value) {
        return value == null ? null : value.toString();
    }
}
