/*
 * Keeps two ordered lists of crypto handlers, one for package queries and one for POST queries,
 * which the query resolvers scan. The getters return the live lists, so clearHandlers and later
 * add calls are seen by anyone holding them.
 */
package app.query.crypto;

import app.query.builder.QueryElements;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;

import java.util.ArrayList;
import java.util.List;

public class CryptoHandlerRegistry {
	
	public List<CryptoHandler<PackageInfo>> packageHandlers = new ArrayList<>();
	
	public List<CryptoHandler<QueryElements<PostInfo>>> postHandlers = new ArrayList<>();
	
	public CryptoHandlerRegistry() {
	}
	
	public void addPackageHandler(CryptoHandler<PackageInfo> handler) {
		packageHandlers.add(handler);
	}
	
	public void addPostHandler(CryptoHandler<QueryElements<PostInfo>> resolver) {
		postHandlers.add(resolver);
	}
	
	public void clearHandlers() {
		packageHandlers.clear();
		postHandlers.clear();
	}
	
	public List<CryptoHandler<PackageInfo>> getPackageHandlers() {
		return packageHandlers;
	}
	
	public List<CryptoHandler<QueryElements<PostInfo>>> getPostHandlers() {
		return postHandlers;
	}
	
	/**
	 * Stores the given lists themselves rather than copies, so later changes to those lists show
	 * up in the registry.
	 */
	public CryptoHandlerRegistry(List<CryptoHandler<PackageInfo>> packageHandlers,
	                             List<CryptoHandler<QueryElements<PostInfo>>> postHandlers) {
		this.postHandlers = postHandlers;
		this.packageHandlers = packageHandlers;
	}
}
