/*
 * Listener for queries. It counts queries in flight, drives the progress popups and routes each
 * finished response to one of two CommunicationEventHandlers. A response to a query that matches
 * null info goes to initHandler after cached packages are merged in; every other response goes to
 * postHandler, which the certificate handlers swap through setFooter. After routing, the data
 * listener receives the package map and the response, and PopupMessage 103 is posted. Update and
 * maintenance answers bypass routing and go to the update check or the maintenance notice.
 */
package app.certificate;

import app.cache.PackageCache;
import app.communication2.CommunicationContext;
import app.communication2.MaintenanceListener;
import app.di.ComponentRegistry;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.invest2.ActionCallerHolder;
import app.update.UpdateCheckCommunication;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;

import com.dorrebex.datatypes.Base64;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communication.result.MaintenanceStatus;
import eu.pelravex.android.finance.communication.result.UpdateStatus;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.model.data.ePackageCache;
import eu.pelravex.model.io.CommunicationStatus;
import eu.pelravex.model.io.PackageGetQuery;
import eu.pelravex.model.io.eQuery;
import eu.pelravex.model.io.handle.eIDataListener;

import java.util.ArrayList;

import javax.inject.Inject;

@Deprecated
public class CommunicationHandler implements MaintenanceListener {

    public ControllerHost controller;

    /**
     * Optional: receives the package map and the response after routing; both calls are skipped
     * when it is null.
     */
    public eIDataListener dataListener;
    /**
     * Set by setHeader and returned by getFooter; receives responses to a query matching null
     * info, after cached packages are merged in.
     */
    public CommunicationEventHandler initHandler;
    /**
     * Set by setFooter and returned by getHeader; receives every other response. The certificate
     * handlers replace it and later restore it.
     */
    public CommunicationEventHandler postHandler;

    /**
     * Queries in flight: incremented in onCancel, decremented in onError, onSuccess and
     * processResponse. isCancelled reports true while it is above zero.
     */
    public int pendingCount = 0;

    /**
     * Set true by onSuccess and cleared by processResponse before routing.
     */
    public boolean responseReceived = false;

    @Inject
    public PackageCache cacheManager;

    public CommunicationHandler(ControllerHost aController, eIDataListener aDataListener) {
        // Injection comes first, so cacheManager is set before any response can be processed.
        ComponentRegistry.inject(this);
        controller = aController;
        dataListener = aDataListener;
        // Both setters also give the handler a back-reference to this listener.
        setHeader(new CancelHandler(aController));
        setFooter(new AuthorizationHandler(aController));
    }

    public ControllerHost getController() {
        return controller;
    }

    @Override
    public void onCancel(CommunicationContext event) throws Exception {
        // Counts the query as pending. If the query shows progress, it opens popup 0 tagged with
        // the query id, and processResponse later closes it with popup 1 carrying the same id.
        pendingCount++;

        eQuery query = event.getQuery();
        if (query.isShowProgress()) {
            PopupMessage popup = new PopupMessage(0);
            popup.bundle.putInt("QUERY_ID", query.getId());
            controller.processMessage(popup);
        }
    }

    @Override
    public void onFinish(CommunicationContext event) throws Exception {

        // Only the ACTUAL update mode gets the response handled. Any other mode hands the response
        // to the update check, and failures there are reported under 5572 rather than thrown.
        if (event.getStatus().getUpdateStatus().getMode() == UpdateStatus.UpdateMode.ACTUAL) {
            // As ResponseDispatcher does: a maintenance answer (it has no header) shows the maintenance notice
            if (event.getResponse() != null && event.getResponse().getMaintenanceStatus().getMode() == MaintenanceStatus.MaintenanceMode.ON) {
                onMaintenance(event.getResponse().getMaintenanceStatus());
            } else {
                processResponse(event);
            }
        } else {
            try {
                controller.processMessage(new ActionCallerHolder(new UpdateCheckCommunication(null, event.getResponse())));
            } catch (Exception e) {
                ErrorHandler.show(e, 5572);
            }
        }
    }


    /**
     * Returns postHandler, the handler set through setFooter, not initHandler.
     */
    @Override
    public CommunicationEventHandler getHeader() {
        return postHandler;
    }

    @Override
    public void onResponse(CommunicationResponse response) {
        // eQuery's notifyNewVersion: a forced update (NEW) comes here instead of onFinish and goes to the update check too
        try {
            controller.processMessage(new ActionCallerHolder(new UpdateCheckCommunication(null, response)));
        } catch (Exception e) {
            ErrorHandler.show(e, 5572);
        }
    }

    @Override
    public void onError(CommunicationContext event) throws Exception {

        // Lowers the pending count and shows popup 2 for progress queries. Important queries also
        // get popup 10, with the ordinal of the Communication_Cancel close reason as request id.
        pendingCount--;
        if (event.getQuery().isShowProgress()) {
            PopupMessage popup = new PopupMessage(2);
            controller.processMessage(popup);
        }
        if (event.getQuery().isImportant()) {
            PopupMessage popupMessage = new PopupMessage(10);
            popupMessage.requestId = eActivity.eCloseReason.Communication_Cancel.ordinal();
            controller.processMessage(popupMessage);
        }
    }

    @Override
    public void onSuccess(CommunicationContext event) throws Exception {

        // The count is lowered and responseReceived is set even when event is null; only the
        // popups and the error report need the event.
        pendingCount--;

        if (event != null) {
            eQuery query = event.getQuery();

            if (query.isShowProgress()) {
                PopupMessage popup = new PopupMessage(1);
                controller.processMessage(popup);
            }

            // The event's exception is shown with code 5479 and action 2 for important queries,
            // and with 5482 and action 0 otherwise.
            if (query.isImportant()) {
                ErrorHandler.showWithAction(event.getException(), 5479, 2);
            } else {
                ErrorHandler.showWithAction(event.getException(), 5482, 0);
            }

        }
        responseReceived = true;
    }

    @Override
    public boolean isCancelled() {
        return pendingCount > 0;
    }

    private void processResponse(CommunicationContext event) throws Exception {
        // Clears errors collected earlier so they do not mix with this response's errors.
        ErrorHandler.getErrors().clear();
        pendingCount--;
        eQuery query = event.getQuery();
        if (query.isShowProgress()) {
            PopupMessage popup = new PopupMessage(1);
            popup.bundle.putInt("QUERY_ID", query.getId());
            controller.processMessage(popup);
        }
        // An UNAVAILABLE status shows the connection dialog and skips routing, the data listener
        // and popup 103.
        if (event.getStatus().getStatusType() == CommunicationStatus.CommunicationStatusType.UNAVAILABLE) {
            showUnavailable();
        } else {
            ePackageCache.ePackageMap packageMap = event.getPackageMap();

            responseReceived = false;
            // This branch casts the query to PackageGetQuery, so a query matching null info must
            // be one.
            if (event.matchesInfo(null)) {

                // Iterates over a copy of the requested package list.
                final ArrayList<PackageInfo> packageInfos = new ArrayList<>(((PackageGetQuery) query).getPackages());

                // Add cached copies of the requested packages to the response
                for (PackageInfo info : packageInfos) {
                    // A cached package that fails to insert is logged and skipped, so the
                    // remaining ones are still merged.
                    if (cacheManager.getCachedPackage(info) != null) {
                        try {
                            packageMap.put(cacheManager.getCachedPackage(info));
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }
                    }
                }
                initHandler.handle(event);
            } else {
                postHandler.handle(event);
            }

            // Example: a PackageGetQuery that requests no packages and is answered with an empty
            // map gives updated false, so onPackagesUpdated is not called. Any query that is not a
            // PackageGetQuery counts as updated.
            boolean updated;
            if (query instanceof PackageGetQuery) {
                updated = !((PackageGetQuery) query).getPackages().isEmpty();
            } else {
                updated = true;
            }

            if (!packageMap.packages.isEmpty() || updated) {
                try {
                    if (dataListener != null) {
                        try {
                            dataListener.onPackagesUpdated(packageMap);
                        } catch (Exception e) {
                            // A listener failure is passed to rethrow with 5402; anything escaping
                            // that is caught by the outer block and passed again with 5497.
                            ErrorHandler.rethrow(e, 5402);
                        }
                    }
                } catch (Exception e) {
                    ErrorHandler.rethrow(e, 5497);
                }
            }

            if (dataListener != null) {
                try {
                    dataListener.onResponse(event);
                } catch (Exception e) {
                    ErrorHandler.rethrow(e, 5403);
                }
            }

            // Posted only after both listener calls, as the last step for a reachable response.
            controller.processMessage(new PopupMessage(103));
        }
    }

    public void showUnavailable() {
        controller.getDialogManager().showError(R.string.ERROR_FORM_TITLE, R.string.INTERNET_CONNECTION_IS_UNAVAILABLE);
    }

    @Override
    public void setHeader(CommunicationEventHandler header) {
        initHandler = header;
        header.setCommunicationHandler(this);
    }


    @Override
    public void setFooter(CommunicationEventHandler footer) {
        postHandler = footer;
        footer.setCommunicationHandler(this);
    }

    /**
     * Returns initHandler, the handler set through setHeader.
     */
    @Override
    public CommunicationEventHandler getFooter() {
        return initHandler;
    }

    public boolean isResponseReceived() {
        return responseReceived;
    }

    @Override
    public void onMaintenance(MaintenanceStatus maintenanceStatus) throws Exception {
        // The maintenance text arrives Base64-encoded; new String decodes the bytes with the
        // platform default charset.
        Base64 base64 = Base64.decode(maintenanceStatus.getMessage());
        String message = new String(base64.getBytes());
        controller.getDialogManager().showInfo(ResourceUtils.getString(R.string.INFORMATION_TITLE), message);
        PopupMessage popup = new PopupMessage(1);
        controller.processMessage(popup);
    }
}
