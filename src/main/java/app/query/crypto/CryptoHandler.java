/*
 * Pairs a test of whether a query matches with the crypto mode that query requires.
 */
package app.query.crypto;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

public interface CryptoHandler<QUERY> {
	
	CryptoQueryMode getCryptoMode(QUERY query);
	
	boolean matches(QUERY query);
}
