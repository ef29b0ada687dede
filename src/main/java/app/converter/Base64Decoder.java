package app.converter;

import com.dorrebex.datatypes.Base64;

import java.security.NoSuchAlgorithmException;

/**
 * Base64 text, decoded into its bytes. Null or empty text gives null.
 */
public class Base64Decoder extends Converter<Base64> {

    @Override
    public Base64 parse(String value) {
        if (isEmpty(value)) {
            return null;
        }
        try {
            return Base64.decode(value);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String format(Base64 value) {
        return value == null ? null : value.toString();
    }
}
