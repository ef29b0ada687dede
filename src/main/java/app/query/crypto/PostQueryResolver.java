/*
 * Picks the crypto mode for a POST query from a list of handlers.
 */
package app.query.crypto;

import app.query.builder.QueryElements;

import eu.pelravex.android.finance.communication.query.QueryType;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import java.util.List;

public class PostQueryResolver implements
		QueryCryptoResolver<PostInfo> {
	
	@Override
	public boolean accepts(QueryElements query) {
		return (query.getType().equals(QueryType.POST));
	}
	
	@Override
	public CryptoQueryMode resolve(QueryElements<PostInfo> query,
	                               PackageMap packageMap,
	                               List<? extends CryptoHandler> handlers) {
		
		// The first matching handler decides, so list order matters. Later matches are never
		// consulted, and an empty list or no match yields NONE. The package resolver instead takes
		// the maximum.
		for (CryptoHandler<QueryElements<PostInfo>> resolver : handlers) {
			
			if (resolver.matches(query)) {
				
				return resolver.getCryptoMode(query);
			}
		}
		
		return CryptoQueryMode.NONE;
	}
	
}
