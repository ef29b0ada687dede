/*
 * Adds summary and details parts to the titled, text-bearing exception chain. Each getter asks the
 * inherited format for one named part in a given locale. The plain getters read the JVM default
 * time zone at each call, while the In variants take a zone from the caller.
 */
package app.errors;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.TimeZone;

public class SummaryDetailException extends TitledException {
    /**
     * Part names, matching the literal strings the getters below pass to format.
     */
    public static final String SUMMARY = "summary";
    public static final String DETAILS = "details";
    public SummaryDetailException(String baseName, String key) throws NullPointerException {
        super(baseName, key);
    }

    public SummaryDetailException(String baseName, String key, Object[] args) throws NullPointerException {
        super(baseName, key, args);
    }

    public SummaryDetailException(String baseName, String key, String encoding) throws NullPointerException, UnsupportedEncodingException {
        super(baseName, key, encoding);
    }

    public SummaryDetailException(String baseName, String key, String encoding, Object[] args) throws NullPointerException, UnsupportedEncodingException {
        super(baseName, key, encoding, args);
    }

    /**
     * Example: with a default zone of UTC, getDetails(locale) gives the same result as
     * getDetailsIn(locale, UTC).
     */
    public String getDetails(Locale locale) throws CacheUtil {
        return format("details", locale, TimeZone.getDefault());
    }

    public String getDetailsIn(Locale locale, TimeZone timeZone) throws CacheUtil {
        return format("details", locale, timeZone);
    }

    public String getSummary(Locale locale) throws CacheUtil {
        return format("summary", locale, TimeZone.getDefault());
    }

    public String getSummaryIn(Locale locale, TimeZone timeZone) throws CacheUtil {
        return format("summary", locale, timeZone);
    }
}
