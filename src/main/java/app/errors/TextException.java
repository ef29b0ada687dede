/*
 * Localized exception that exposes one message part named text, formatted through the inherited
 * format with a locale and a time zone. The constructors only forward the bundle base name, key,
 * optional encoding and argument array to the base class. The encoding forms can throw
 * UnsupportedEncodingException.
 */
package app.errors;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.TimeZone;

public class TextException extends LocalizedException {
    public static final String TEXT = "text";

    public TextException(String baseName, String key) throws NullPointerException {
        super(baseName, key);
    }


    public TextException(String baseName, String key, Object[] args) throws NullPointerException {
        super(baseName, key, args);
    }

    public TextException(String baseName, String key, String encoding) throws NullPointerException, UnsupportedEncodingException {
        super(baseName, key, encoding);
    }

    public TextException(String baseName, String key, String encoding, Object[] args) throws NullPointerException, UnsupportedEncodingException {
        super(baseName, key, encoding, args);
    }

    /**
     * Reads the JVM default time zone when called, not when the exception was constructed.
     */
    public String getText(Locale locale) throws CacheUtil {
        return format("text", locale, TimeZone.getDefault());
    }

    public String getTextIn(Locale locale, TimeZone timeZone) throws CacheUtil {
        return format("text", locale, timeZone);
    }
}
