/*
 * Exception whose text comes from the LocalizedException base, built from a bundle base name, a
 * key, and optionally an encoding and format arguments. It adds only a description accessor.
 */
package app.errors;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class MessageException extends LocalizedException {
    public MessageException(String baseName, String key) {
        super(baseName, key);
    }

    public MessageException(String baseName, String key, String encoding) throws NullPointerException, UnsupportedEncodingException {
        super(baseName, key, encoding);
    }

    public MessageException(String baseName, String key, String encoding, Object[] args) throws NullPointerException, UnsupportedEncodingException {
        super(baseName, key, encoding, args);
    }

    /**
     * Passes null for both the part name and the time zone, where the sibling subclasses pass a
     * named part and a zone.
     */
    public String getDescription(Locale locale) {
        return format(null, locale, null);
    }
}
