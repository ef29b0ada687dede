/*
 * Loads form data through a CommunicationManager. Once a successful response arrives, it exports
 * the data by rebuilding the list of additional actions. The constructor builds one
 * CommunicationHandler, passing this object in both roles, and hands it to the manager; attaching,
 * or a stack change, then refreshes the query. show() refuses to open a server-backed form when
 * there is no network. onResponse drops warning, error and unauthorized responses; other responses
 * are exported and message 20 is sent. The cache used by the action mapper is injected, so loading
 * actions depends on injection having run first.
 */
package app.form3;

import app.activity.DataExporter;
import app.mapping.ActionMapper;
import app.cache.PackageCache;
import app.certificate.CommunicationHandler;
import app.communication2.CommunicationContext;
import app.communication2.MaintenanceListener;
import app.dynamicmenu.ActivityController;
import app.dynamicmenu.QueryReceiver;
import app.error2.ErrorHandler;
import app.menuaction.WindowDescription;
import app.query2.CommunicationManager;
import app.util3.DeviceId;

import android.os.Bundle;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.additionalaction.AdditionalActionType;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.base.mobilebanking.ui.base.ActivityControllerStack;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.configuration.ConfigBase;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.data.ePackageCache;
import eu.pelravex.model.io.PackageGetQuery;
import eu.pelravex.model.io.handle.eIDataListener;

import java.util.List;

import javax.inject.Inject;

/**
 * Form controller that loads its data through a communication manager and keeps the additional actions of the form.
 */
public abstract class FormController<T extends ActivityController> extends AbstractDynamicForm implements DataExporter, eIDataListener, QueryReceiver {
	public CommunicationManager communicationStarter;

	public ConfigBase config;
    public MaintenanceListener communicationHandler;
    @Inject
    public PackageCache cacheManager;

    public List<AdditionalAction> additionalActions;

    public abstract WindowDescription createRequest();

	@Override
	public boolean handleQuery(PackageGetQuery query) throws Exception {
		return false;
	}

    @Deprecated
    public FormController() {
        this(new Bundle());
    }

	public FormController(Bundle aArgs) {
        super(aArgs);
        // The handler is stored both in this field and inside the manager. Replacing it later with
        // setCommunicationHandler changes only the field, which isLocked reads, and not the
        // manager.
        CommunicationHandler communicationHandler1 = new CommunicationHandler(this, this);
        this.communicationHandler = communicationHandler1;
        communicationStarter =  new CommunicationManager(communicationHandler1);
    }

	@Override
	public void onAttached() {
		onStackChanged(false);
	}

	@Override
	public void onStackChanged(boolean forceDownload) {
		try {
			// Failures are shown through ErrorHandler with code 7 instead of being passed up.
			communicationStarter.refreshQuery(forceDownload);
		} catch (Throwable e) {
			ErrorHandler.show(e, 7);
		}
	}

    @Override
	public synchronized void attachWindow(ActivityController aCurrentActivity) throws Exception {
		super.attachWindow(aCurrentActivity);
	}

    @Override
    public void show() throws Exception
    {
        PackageGetQuery query = communicationStarter.getQuery();
        // A query counts as server-backed only when it is not local-only and its type is SERVER;
        // any other query opens without a network check.
        boolean isServer = !query.isLocalOnly() && query.getCommunicationType() == CommunicationType.SERVER;
        if (isServer)
        {
            if (DeviceId.isNetworkAvailable())
            {
                super.show();
            }
            else
            {
                // Without network the form is not shown. A message with the form-error title and
                // the no-connection text is displayed on the top activity instead.
                ActivityControllerStack.getInstance().getTopEActivity().getDialogs()
                        .showMessage(R.string.ERROR_FORM_TITLE, R.string.INTERNET_CONNECTION_IS_UNAVAILABLE, null, 600);
            }
        }
        else
        {
            super.show();
        }
    }

	@SuppressWarnings("unchecked")
	@Override
	public T getHost() {
		// Unchecked cast: currentWindow must be an instance of T, or the caller gets a
		// ClassCastException.
		return (T)currentWindow;
	}

	@Override
	public void refresh() {
	}

	@Override
	public void onPackagesUpdated(ePackageCache.ePackageMap aPackageMap) throws Exception {

	}

	@Override
	public boolean isLocked() {
		return communicationHandler.isCancelled();
	}

	@Override
	public void onResponse(final CommunicationContext aEvent) throws Exception
    {
        aEvent.getPackageMap();
        // When matchesInfo(null) is false, the response is ignored entirely.
        if (aEvent.matchesInfo(null))
            try
            {
                Status status = aEvent.getResponseHeader().getStatus();
                // For these statuses neither the export nor message 20 happens, so the additional
                // actions keep their previous value.
                if (status == Status.Warning || status == Status.Error
                        || status == Status.Unauthorized)
                    return;
                export((PackageGetQuery) aEvent.getQuery());
                Bundle extras = new Bundle();
                sendMessageWithBundle(20, extras);
            }
            catch (Exception e)
            {
                // Any failure during export or messaging is rethrown through ErrorHandler with
                // code 5430.
                ErrorHandler.rethrow(e, 5430);
            }
    }

	@Override
	public void close(eActivity.eCloseReason aReason) {
	}

	@Override
	public void export(PackageGetQuery aGetQuery) throws Exception {
		loadAdditionalActions();
	}

    public CommunicationManager getCommunicationStarter() {
        return communicationStarter;
    }

    public ConfigBase getConfig() {
        return config;
	}

    /**
     * Returns false when the global factory has no config for reasonCode; config is overwritten in
     * either case, including with null.
     */
    public boolean loadConfig(String reasonCode) {
        config = eMobileBankingApp.getGlobalConfigFactory().getConfig(reasonCode);

        return config != null;
    }

    public void loadAdditionalActions() throws Exception {
        // Replaces the list as a whole. createRequest is called on every load, and cacheManager
        // must already be injected.
        additionalActions = new ActionMapper(createRequest(), cacheManager).map();
    }

    public void reloadAdditionalActions(int errId) {
        try {
            loadAdditionalActions();
        } catch (Exception e) {
            ErrorHandler.show(e, errId);
        }
    }

    public List<AdditionalAction> getAdditionalActions() {
        return additionalActions;
    }

    /**
     * Returns the first HELP action in list order, or null when the actions are not loaded yet or
     * none of them is HELP.
     */
    public AdditionalAction getHelpAction() {
        if (additionalActions == null)
            return null;
        for (AdditionalAction action : additionalActions) {
            if (action.getOperationType() == AdditionalActionType.HELP)
                return action;
        }
        return null;
    }

    public MaintenanceListener getCommunicationHandler() {
        return communicationHandler;
    }
    public void setCommunicationHandler(MaintenanceListener handler) {
        this.communicationHandler = handler;
    }

}
