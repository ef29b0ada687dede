/*
 * Answers a package query either from PackageCache or by calling the inherited sendRequest,
 * choosing by cache contents and connection state. sendQuery stores a fresh CommunicationContext
 * in the inherited eventHandler. It then picks the package infos, either all of them or a
 * cache-filtered list. Next it either hands them to loadPackages, which resolves them on a
 * background executor, or calls sendRequest. Results are reported through notifySuccess, and
 * errors caught in sendQuery go through notifyError. refreshCount, raised by markRefreshed,
 * decides whether an empty package list still reports success.
 */
package app.offline;

import app.cache.FlagPair;
import app.cache.PackageCache;
import app.codes2.ErrorReporter;
import app.communication2.CommunicationContext;
import app.communication2.ExecutorRegistry;
import app.util2.DeviceInfo;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.response.Header;
import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.io.CommunicationStatus;
import eu.pelravex.model.io.CommunicationStatus.CommunicationStatusType;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class OfflineQuery extends PackageGetQuery {
    /**
     * Filled by OfflineQueryFactory.injectMembers; every cache check and load here goes through
     * it, so it has to be set before any cache-using call.
     */
    @Inject
    public PackageCache cacheManager;

    /**
     * True once markRefreshed has run; nothing here resets refreshCount.
     */
    @Override
    public boolean isRefreshed() {
        return refreshCount > 0;
    }

    @Override
    public void send() {
        // With mobile data or Wi-Fi connected, sendRequest(false) runs; with neither, the query
        // completes at once with a response holding only an OK header.
        if (isOfflineMode()) {
            sendRequest(false);
        } else {
            try {
                this.eventHandler.setStatus(new CommunicationStatus(CommunicationStatusType.COMPLETE));
                this.eventHandler.setResponse(new CommunicationResponse(new Header(null, Status.Ok)));
                this.notifySuccess(this.eventHandler);
            } catch (Exception e) {
                // A failure while reporting success goes to notifyError in a new context; if that
                // also throws, only ErrorReporter sees it.
                try {
                    CommunicationContext context = new CommunicationContext(this);
                    context.exception = e;
                    this.notifyError(context);
                } catch (Exception e2) {
                    ErrorReporter.showError(e2, 5601);
                }
            }
        }
    }

    @Override
    public void markRefreshed() {
        refreshCount++;
    }

    @Override
    public void sendQuery(boolean ignoreCache) throws Exception {
        // Each call replaces the context, so send() and later notifications use the one created
        // here.
        this.eventHandler = new CommunicationContext(this);
        try {
            // A forced reload clears the important flag that OfflineQueryLauncher sets.
            if (ignoreCache) {
                this.setImportant(false);
            }
            List<PackageInfo> infos = fetchPackageInfos(ignoreCache);
            if (!infos.isEmpty()) {
                // The cache is used when every package can be taken for update and either some
                // package lacks a plain cached copy or no connection is up. Example: all loadable,
                // one missing from getCachedPackage, Wi-Fi on, so loadPackages runs; all cached
                // with Wi-Fi on goes to sendRequest.
                if ((!allPackagesResolvable(infos) || !isOfflineMode()) && allPackagesLoadable(infos)) {
                    loadPackages(this.eventHandler, infos);
                    return;
                } else {
                    sendRequest(ignoreCache);
                }
            } else {
                // Empty infos report success only while refreshCount is zero.
                if (!this.isRefreshed()) {
                    this.eventHandler.setStatus(new CommunicationStatus(CommunicationStatusType.COMPLETE));
                    this.eventHandler.setResponse(new CommunicationResponse(new Header(null, Status.Ok)));
                    this.notifySuccess(this.eventHandler);
                }
            }
        } catch (Exception e) {
            // Errors go back on the same context; only a failure inside notifyError itself reaches
            // ErrorReporter.
            try {
                this.eventHandler.setException(e);
                this.notifyError(this.eventHandler);
            } catch (Exception e2) {
                ErrorReporter.showError(e2, 5602);
            }
        }
    }

    // verify if all packages are present in cache
    public final boolean allPackagesResolvable(List<PackageInfo> list) {
        // Stops at the first package with no cached copy; an empty list yields true.
        for (PackageInfo packageInfo : list) {
            if (cacheManager.getCachedPackage(packageInfo) == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void notifySuccess(CommunicationContext event) throws Exception {
        super.notifySuccess(event);
    }

    // verify if all packages are present in cache
    public final boolean allPackagesLoadable(List<PackageInfo> list) {
        // Same scan, but through getPackageForUpdate instead of getCachedPackage; an empty list
        // yields true.
        for (PackageInfo packageInfo : list) {
            if (cacheManager.getPackageForUpdate(packageInfo) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Load packages in alternative way - without loading data from server.
     */
    public final void loadPackages(final CommunicationContext context, final Collection<PackageInfo> packages) throws Exception {
        // notifyStart runs on the caller's thread before the work is queued on the executor picked
        // by communication type; this method returns without waiting.
        notifyStart(context);
        ExecutorRegistry.getExecutor(getCommunicationType()).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<BankingPackage> updatedPackages = new ArrayList<BankingPackage>();
                    for (PackageInfo info : packages) {
                        BankingPackage cachedPackage = cacheManager.getPackageForUpdate(info);
                        // A package missing here ends the load: success is still reported and
                        // send() runs, and packages gathered so far never reach setPackages.
                        if (cachedPackage == null) {
                            context.setStatus(new CommunicationStatus(CommunicationStatusType.COMPLETE));
                            context.setResponse(new CommunicationResponse(new Header(null, Status.Ok)));
                            notifySuccess(context);
                            send();
                            return;
                        }
                        // Packages that pass are flagged offline and then stored together in one
                        // setPackages call.
                        cachedPackage.setOffline(true);
                        updatedPackages.add(cachedPackage);
                    }
                    cacheManager.setPackages(updatedPackages);
                    context.setStatus(new CommunicationStatus(CommunicationStatusType.COMPLETE));
                    context.setResponse(new CommunicationResponse(new Header(null, Status.Ok)));
                    notifySuccess(context);
                } catch (Exception e) {
                    // Failures on the worker thread go to ErrorReporter, not notifyError, so the
                    // listener gets no error callback.
                    ErrorReporter.showError(e, 5603);
                }
            }
        });
    }

    public List<PackageInfo> fetchPackageInfos(boolean ignoreCache) throws Exception {
        List<PackageInfo> infos;
        // A forced reload takes every package of the query; otherwise the cache filters the list
        // with FlagPair.DEFAULT, and sendQuery treats an empty result as nothing to fetch.
        if (ignoreCache) {
            infos = getPackages();
        } else {
            infos = cacheManager.filterPackages(FlagPair.DEFAULT, getPackages());
        }
        return infos;
    }

    public boolean isOfflineMode() {
        // True when either mobile data or Wi-Fi is connected.
        return DeviceInfo.isMobileConnected() || DeviceInfo.isWifiConnected();
    }

}
