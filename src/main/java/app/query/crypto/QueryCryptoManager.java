/*
 * Routes queries to the package or POST resolver and combines their modes. resolve dispatches on
 * query type using a registry the caller supplies. resolveDefault does the same with the
 * packageHandlers registry and a new PackageMap. resolveAll combines a POST result and a package
 * result, both read from the postHandlers registry.
 */
package app.query.crypto;

import app.query.builder.PackageInfoRequest;
import app.query.builder.QueryElements;

import eu.pelravex.android.finance.communication.query.QueryType;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

public class QueryCryptoManager {
	
	public CryptoHandlerRegistry packageHandlers = new CryptoHandlerRegistry();
	
	public CryptoHandlerRegistry postHandlers = new CryptoHandlerRegistry();
	
	public PackageQueryResolver packageResolver = new PackageQueryResolver();
	
	public PostQueryResolver postResolver = new PostQueryResolver();
	
	
	/**
	 * The constructor replaces the registries created by the field initializers; the two resolvers
	 * keep their initial instances.
	 */
	public QueryCryptoManager(CryptoHandlerRegistry packageHandlers,
	                          CryptoHandlerRegistry postHandlers) {
		
		this.packageHandlers = packageHandlers;
		this.postHandlers = postHandlers;
	}
	
	public CryptoQueryMode resolve(QueryElements query, PackageMap packageMap,
	                               CryptoHandlerRegistry cryptoReesolvers) {
		
		
		// GET reads the registry's package list and POST its POST list; any other type throws
		// IllegalStateException.
		if (query.getType() == QueryType.GET) {
			return packageResolver.resolve(query, packageMap, cryptoReesolvers.getPackageHandlers());
		} else if (query.getType() == QueryType.POST) {
			return postResolver.resolve(query, packageMap, cryptoReesolvers.getPostHandlers());
		} else {
			throw new IllegalStateException("Unsuported query Type");
		}
	}
	
	
	public CryptoQueryMode resolveAll(QueryElements query, PackageMap packageMap) {
		CryptoQueryMode postResult = CryptoQueryMode.NONE;
		if (query.getType() == QueryType.POST) {
			postResult = postResolver.resolve(query, packageMap, postHandlers.getPostHandlers());
		}
		
		// The package mode is computed for every query type from a fresh PackageInfoRequest plus
		// the PackageMap. The higher mode by ordinal is returned, so for a non-POST query only the
		// package side counts.
		CryptoQueryMode packageResult = packageResolver.resolve(new PackageInfoRequest(), packageMap, postHandlers.getPackageHandlers());
		
		return maxMode(postResult, packageResult);
	}
	
	
	public CryptoQueryMode resolveDefault(QueryElements<?> query) {
		return resolve(query, new PackageMap(), packageHandlers);
	}
	
	
	public CryptoQueryMode maxMode(CryptoQueryMode resolvedCryptoQueryMode, CryptoQueryMode mode) {
		
		if (mode.ordinal() > resolvedCryptoQueryMode.ordinal()) {
			resolvedCryptoQueryMode = mode;
		}
		
		return resolvedCryptoQueryMode;
	}
	
}
