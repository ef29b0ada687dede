/*
 * Applies or removes CMS protection on a byte array, according to a query mode.
 */
package app.security.keys;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

public interface CryptoProcessor {
	byte[] protect(byte[] data, CryptoQueryMode mode);

	byte[] unprotect(byte[] data, CryptoQueryMode mode) throws Exception;
}
