/*
 * Extends the text exception with a part named title, fetched through the same inherited format
 * call as the text part. Subclasses such as the summary and details exception inherit both the
 * title and text getters.
 */
package app.errors;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.TimeZone;

public class TitledException extends TextException {
    public static final String TITLE = "title";

    public TitledException(String baseName, String key) throws NullPointerException {
        super(baseName, key);
    }

    public TitledException(String baseName, String key, Object[] args) throws NullPointerException {
        super(baseName, key, args);
    }

    public TitledException(String baseName, String key, String encoding) throws NullPointerException, UnsupportedEncodingException {
        super(baseName, key, encoding);
    }

    public TitledException(String baseName, String key, String encoding, Object[] args) throws NullPointerException, UnsupportedEncodingException {
        super(baseName, key, encoding, args);
    }

    /**
     * Uses the current default time zone. Call getTitleIn instead to format against a specific
     * zone, for example one the user chose.
     */
    public String getTitle(Locale locale) throws CacheUtil {
        return format("title", locale, TimeZone.getDefault());
    }

    public String getTitleIn(Locale locale, TimeZone timeZone) throws CacheUtil {
        return format("title", locale, timeZone);
    }
}
