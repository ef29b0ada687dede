package eu.pelravex.model.io.handle;

import app.communication2.CommunicationContext;

import eu.pelravex.model.data.ePackageCache;

/**
 * Receives the results of a communication: the packages that arrived, then the end of the
 * communication itself.
 */
public interface eIDataListener {

	/**
	 * Called with the received packages when the answer carried any, or when the query updated
	 * packages.
	 */
	void onPackagesUpdated(ePackageCache.ePackageMap aPackageMap) throws Exception;

	/**
	 * Called once the communication has finished, whether or not packages were delivered.
	 */
	void onResponse(CommunicationContext aEvent) throws Exception;
}
