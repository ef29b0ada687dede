package app.converter;

/**
 * Decimal text with a dot. Null or empty text gives null.
 */
public class DoubleParser extends Converter<Double> {

    @Override
    public Double parse(String value) {
        return isEmpty(value) ? null : Double.valueOf(value.trim());
    }

    @Override
    public String format(Double value) {
        return value == null ? null : value.toString();
    }
}
