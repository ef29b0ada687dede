/*
 * Converts secure text to and from server text: parse decodes it through
 * SecureCharSequence.parseEncoded, and format returns the value's toString.
 */
package app.converter;

import com.dorrebex.datatypes.SecureCharSequence;

/**
 * Secure text. Null or empty text gives null.
 */
public class SecureCharSequenceParser extends Converter<SecureCharSequence> {

    @Override
    public SecureCharSequence parse(String value) {
        return isEmpty(value) ? null : SecureCharSequence.parseEncoded(value);
    }

    @Override
    public String format(SecureCharSequence value) {
        return value == null ? null : value.toString();
    }
}
