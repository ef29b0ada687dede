/*
 * Wraps a PackageGetQuery that fetches a set of packages and acts as that query's listener,
 * relaying each callback to the MaintenanceListener given at construction. Callers fill the query
 * through the add methods, then call refreshQuery to send it. Results come back through the
 * callback methods, which forward to the wrapped listener only when one is set. Exceptions from
 * most forwarded callbacks are rethrown through ErrorHandler with a code specific to that
 * callback, so a failure can be traced to its stage.
 */
package app.query2;

import app.certificate.CommunicationEventHandler;
import app.communication2.CommunicationContext;
import app.communication2.MaintenanceListener;
import app.error2.ErrorHandler;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communication.result.MaintenanceStatus;
import eu.pelravex.model.io.PackageGetQuery;

/**
 *
 * Klasa obsługi wiadomości.
 *
 */
public class CommunicationManager implements MaintenanceListener {
	public PackageGetQuery query;
	public MaintenanceListener listener;

	/**
	 * Registers this object as the query's listener before any send, so callbacks always route
	 * through the forwarding methods below; a null aQueryListener is allowed and turns the
	 * callbacks into no-ops.
	 */
	public CommunicationManager(MaintenanceListener aQueryListener) {
		query = new PackageGetQuery();
		listener = aQueryListener;
		query.queryListener = this;
		query.setImportant(true);

	}

	@Override
	public void onSuccess(CommunicationContext event) throws Exception {
		if (listener != null) {
			try {
				listener.onSuccess(event);
			} catch (Exception ex) {
				throw ErrorHandler.rethrow(ex, 5407);
			}
		}



	}

	@Override
	public void onError(CommunicationContext event) throws Exception {
		if (listener != null) {
			try {
				listener.onError(event);
			} catch (Exception ex) {
				throw ErrorHandler.rethrow(ex, 5408);
			}
		}



	}

	@Override
	public void onCancel(CommunicationContext event) throws Exception {
		if (listener != null) {
			try {
				listener.onCancel(event);
			} catch (Exception ex) {
				throw ErrorHandler.rethrow(ex, 5405);
			}
		}

	}

	/**
	 * Unlike the other callbacks, an exception from the listener here propagates as thrown,
	 * without an ErrorHandler code.
	 */
	@Override
	public void onResponse(CommunicationResponse Info) throws Exception {
		if (listener != null) {
			listener.onResponse(Info);
		}

	}

	@Override
	public void onFinish(CommunicationContext event) throws Exception {
		if (listener != null) {
			try {
				listener.onFinish(event);
			} catch (Exception ex) {
				throw ErrorHandler.rethrow(ex, 5406);
			}
		}
	}

	/**
	 * With no listener, the query is never reported as cancelled.
	 */
	@Override
	public boolean isCancelled() {
		if (listener != null) {
			return listener.isCancelled();
		}
		return false;
	}

	public void addPackage(PackageInfo aInfo) {
		query.addPackage(aInfo);
	}

	/**
	 * The communication type is set on the whole query, not on the package, so a later call
	 * replaces the type used for earlier packages.
	 */
	public void addPackageWithType(PackageInfo aInfo, CommunicationType aCommunicationType){
		query.addPackage(aInfo);
		query.setCommunicationType(aCommunicationType);
	}

	public void addPackageByName(String aName, String aIndex) {
		PackageInfoImpl info = new PackageInfoImpl(aName, aIndex);
		addPackage(info);
	}

	public void reset() {
		query.clearPackages();
	}

	public boolean hasPackage(PackageInfo aInfo) {
		return query.containsPackage(aInfo);
	}

	public boolean hasPackageIndex(String aPackageName, String aIndex) {
		return query.containsPackageByName(aPackageName, aIndex);
	}

	public boolean hasPackageName(String aPackageName) {
		return query.hasPackageWithName(aPackageName);
	}

	public PackageGetQuery getQuery() {
		return query;
	}

	/**
	 * Sends only when the query is idle: a call made while a send is running is dropped, not
	 * queued.
	 */
	public void refreshQuery(final boolean revision) throws Exception {
		try {

			if (!query.isRunning()) {
				query.sendQuery(revision);
			}

		} catch (Exception ex) {
			throw ErrorHandler.rethrow(ex, 5404);
		}
	}

	/**
	 * The header and footer accessors delegate without a null check, so they need a non-null
	 * listener.
	 */
	@Override
	public CommunicationEventHandler getHeader() {
		return listener.getHeader();
	}

	@Override
	public CommunicationEventHandler getFooter() {
		return listener.getFooter();
	}

	@Override
	public void setFooter(CommunicationEventHandler mFooter) {
		listener.setFooter(mFooter);
	}

	@Override
	public void onMaintenance(MaintenanceStatus status) throws Exception {
		if (listener != null) {
			listener.onMaintenance(status);
		}

	}

	public void setCommunicationType(final CommunicationType mCommunicationType) {
		query.setCommunicationType(mCommunicationType);
	}

	/**
	 * Ustawia headery.
	 */
	@Override
	public void setHeader(CommunicationEventHandler mHeader) {
		listener.setHeader(mHeader);
	}

	/**
	 * Ustawia paczki.
	 *
	 * @param mGetQuery
	 */
	public void setQuery(PackageGetQuery mGetQuery) {
		// Repeats the constructor's setup on the new query so it reports to this object and stays
		// marked important; packages added to the previous query are not carried over.
		this.query = mGetQuery;
		mGetQuery.setQueryListener(this);
		mGetQuery.setImportant(true);
	}

	/**
	 * Ustawia, czy ma pokazać progress.
	 *
	 * @param aShowProgress czy ma pokazać progress.
	 */
	public void setShowProgress(boolean aShowProgress) {
		query.setShowProgress(aShowProgress);
	}
}
