package app.converter;

import com.dorrebex.datatypes.Hex;

/**
 * Hexadecimal flag text. Null or empty text gives null.
 */
public class HexParser extends Converter<Hex> {

    @Override
    public Hex parse(String value) {
        return isEmpty(value) ? null : new Hex(value);
    }

    @Override
    public String format(Hex value) {
        return value == null ? null : value.toString();
    }
}
