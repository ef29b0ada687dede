/*
 * Abstract controller that loads data through a CommunicationManager, exports successful responses
 * and builds the additional actions ActionFragment shows as menu items. onAttached calls
 * onStackChanged(false), which asks dataCache to refresh its query; results arrive in onResponse.
 * For a status other than Warning, Error or Unauthorized it runs the subclass export, sends
 * message 20 so the fragment rebuilds, then maps createRequest with cacheManager into
 * additionalActions. isLocked mirrors the communication handler's cancelled state.
 */
package app.banking.ui;

import app.mapping.ActionMapper;
import app.cache.PackageCache;
import app.communication2.CommunicationContext;
import app.communication2.MaintenanceListener;
import app.error2.ErrorHandler;
import app.dynamicmenu.QueryReceiver;
import app.certificate.CommunicationHandler;
import app.query2.CommunicationManager;
import app.activity.DataExporter;
import app.menuaction.WindowDescription;

import android.os.Bundle;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.model.data.ePackageCache;
import eu.pelravex.model.io.PackageGetQuery;
import eu.pelravex.model.io.handle.eIDataListener;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseActionActivity extends ActivityController implements DataExporter, eIDataListener, QueryReceiver {
    /**
     * Declared before dataCache on purpose: field initializers run in textual order, so
     * getCommunicationHandler below returns this handler instead of null.
     */
    public MaintenanceListener communicationHandler = new CommunicationHandler(this, this);

    @Inject
    public PackageCache cacheManager;
    public CommunicationManager dataCache = new CommunicationManager(getCommunicationHandler());
    /**
     * Null until the first successful response, which is why ActionFragment checks it for null.
     */
    public List<AdditionalAction> additionalActions;

    @Deprecated
    public BaseActionActivity() {
        // Delegates with an empty Bundle, so the controller starts with no arguments.
        this(new Bundle());
    }

    public BaseActionActivity(Bundle aArguments) {
        super(aArguments);

    }

    @Override
    public boolean handleQuery(PackageGetQuery aGetQuery) throws Exception {
        return false;
    }

    @Override
    public void onAttached() {
        onStackChanged(false);
    }

    @Override
    public void onResponse(final CommunicationContext aEvent) throws Exception {
        if (aEvent.matchesInfo(null)) {
            Status status = aEvent.getResponseHeader().getStatus();
            // Warning, Error and Unauthorized responses skip export, the rebuild message and the
            // action remapping.
            if (status != Status.Warning && status != Status.Error && status != Status.Unauthorized) {
                PackageGetQuery receivedPackageQuery = (PackageGetQuery) aEvent.getQuery();
                export(receivedPackageQuery);
                // message 20 makes the fragment rebuild its content after a successful response
                sendMessageWithBundle(20, new Bundle());
                additionalActions = new ActionMapper(createRequest(), cacheManager).map();
            }

        }
    }

    @Override
    public void onPackagesUpdated(ePackageCache.ePackageMap aPackageMap) throws Exception {

    }

    @Override
    public void onStackChanged(boolean forceDownload) {
        try {
            dataCache.refreshQuery(forceDownload);
        } catch (Throwable t) {
            ErrorHandler.show(t, 440);
        }
    }

    @Override
    public boolean isLocked() {
        return communicationHandler.isCancelled();
    }

    @Override
    public abstract void export(PackageGetQuery aQuery) throws Exception;


    public List<AdditionalAction> getAdditionalActions() {
        return additionalActions;
    }

    public abstract WindowDescription createRequest();

    public MaintenanceListener getCommunicationHandler() {
        return communicationHandler;
    }

    public CommunicationManager getDataCache() {
        return dataCache;
    }


    @Override
    public synchronized app.dynamicmenu.ActivityController getHost() {
        // Returns currentWindow from the superclass, under this object's lock.
        return currentWindow;
    }


    /**
     * Replaces the handler that isLocked and getCommunicationHandler read; dataCache was built
     * with the handler present at construction.
     */
    public void setCommunicationHandler(MaintenanceListener mCommunicationHandler) {
        communicationHandler = mCommunicationHandler;
    }

}
