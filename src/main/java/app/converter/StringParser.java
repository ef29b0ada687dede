package app.converter;

/**
 * Text is passed through unchanged in both directions.
 */
public class StringParser extends Converter<String> {

    @Override
    public String parse(String value) {
        return value;
    }

    @Override
    public String format(String value) {
        return value;
    }
}
