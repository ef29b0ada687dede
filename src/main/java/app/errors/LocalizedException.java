package app.errors;

import org.bouncycastle.i18n.LocalizedMessage;
import org.bouncycastle.i18n.MissingEntryException;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A message read from a resource bundle: baseName names the bundle, key the entry. Sub-keys of the
 * entry (text, title, summary, details) are formatted with the arguments given here.
 */
public class LocalizedException extends LocalizedMessage {

    public LocalizedException(String baseName, String key) throws NullPointerException {
        super(baseName, key);
    }

    public LocalizedException(String baseName, String key, String encoding) throws NullPointerException, UnsupportedEncodingException {
        super(baseName, key, encoding);
    }

    public LocalizedException(String baseName, String key, Object[] args) throws NullPointerException {
        super(baseName, key, args);
    }

    public LocalizedException(String baseName, String key, String encoding, Object[] args) throws NullPointerException, UnsupportedEncodingException {
        super(baseName, key, encoding, args);
    }

    /**
     * Formats the entry "key.subKey" (or "key" when subKey is null) for the locale and time zone.
     */
    public String format(String subKey, Locale locale, TimeZone timeZone) throws CacheUtil {
        try {
            return getEntry(subKey, locale, timeZone);
        } catch (MissingEntryException e) {
            throw new CacheUtil(e);
        }
    }
}
