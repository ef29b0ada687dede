/*
 * Gives one crypto mode to POST queries whose first element has a given name.
 */
package app.query.crypto;

import app.query.builder.QueryElements;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;
import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

public class PostCryptoHandler implements CryptoHandler<QueryElements<PostInfo>> {
	
	public String postName;
	
	public CryptoQueryMode cryptoMode;
	
	public PostCryptoHandler(String postName, CryptoQueryMode cryptoMode) {
		this.postName = postName;
		this.cryptoMode = cryptoMode;
	}
	
	
	@Override
	public CryptoQueryMode getCryptoMode(QueryElements<PostInfo> request) {
		
		return cryptoMode;
	}

	@Override
	public boolean matches(QueryElements<PostInfo> request) {
		
		// Compares only the first element's name, so the query must hold at least one element, and
		// any later elements are ignored.
		return request.getElements().get(0).getName().equals(postName);
	}
}
