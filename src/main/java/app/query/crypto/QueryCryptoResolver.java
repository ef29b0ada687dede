/*
 * Declares how a resolver reports which query type it handles and turns a query, a PackageMap and
 * a handler list into a single CryptoQueryMode.
 */
package app.query.crypto;

import app.query.builder.Nameable;
import app.query.builder.QueryElements;

import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import java.util.List;

public interface QueryCryptoResolver<V extends Nameable> {
	
	CryptoQueryMode resolve(QueryElements<V> query,
	                        PackageMap packageMap,
	                        List<? extends CryptoHandler> getCryptoReesolver);
	
	boolean accepts(QueryElements query);
}
