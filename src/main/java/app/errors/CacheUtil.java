package app.errors;

import org.bouncycastle.i18n.MissingEntryException;

/**
 * Thrown when the bundle or the requested entry of a LocalizedException does not exist.
 */
public class CacheUtil extends MissingEntryException {

    public CacheUtil(MissingEntryException cause) {
        super(cause.getMessage(), cause, cause.getResource(), cause.getKey(), cause.getLocale(), cause.getClassLoader());
    }
}
