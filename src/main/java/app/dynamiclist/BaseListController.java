/*
 * Base for list screens that load their data through a CommunicationManager pager and rebuild
 * extra list actions when data arrives. Attaching, closing (in most cases) and reloadForced all go
 * through onStackChanged, which asks the pager to refresh its query. Replies come back through the
 * event handler to onResponse, which calls export for accepted statuses. The base export rebuilds
 * additionalActions through an ActionMapper over the subclass's createDataSource. addNewActionItem
 * then places the first NEW action into a list and remembers it in additionalAction. show opens
 * the list at once unless a server query finds no network.
 */
package app.dynamiclist;

import android.os.Bundle;

import app.cache.PackageCache;
import app.certificate.CommunicationHandler;
import app.communication2.CommunicationContext;
import app.communication2.MaintenanceListener;
import app.config5.BankingActivityConfig;
import app.activity.DataExporter;
import app.activity.PageDescriptorProvider;
import app.dynamicmenu.QueryReceiver;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.mapping.ActionMapper;
import app.query2.CommunicationManager;
import app.util3.DeviceId;
import app.util3.ErrorLogger;
import app.menuaction.WindowDescription;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.additionalaction.AdditionalActionType;
import com.dorrebex.android.modules.common.PageDescriptor;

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

public abstract class BaseListController extends FilterableListFragment implements DataExporter,
        eIDataListener, PageDescriptorProvider, QueryReceiver
{
    @Inject
    public PackageCache cacheManager;
    public AdditionalAction additionalAction = null;
    /**
     * The handler is built with this controller in both argument positions, so replies and
     * maintenance events are routed back here; setHandler can swap it later, but the pager below
     * keeps the instance it was given.
     */
    public MaintenanceListener eventHandler = new CommunicationHandler(this, this);
    /**
     * Field initializers run in textual order, so eventHandler must stay declared above this line;
     * if it moved below, getHandler() here would return null and the pager would have no handler.
     */
    public CommunicationManager pager = new CommunicationManager(getHandler());
    public PageDescriptor pageDescriptor;

    public List<AdditionalAction> additionalActions;
    public ConfigBase configuration;

    @Deprecated
    public BaseListController()
    {
        // Delegates with an empty Bundle so both constructors reach the same superclass setup.
        this(new Bundle());
    }

    public BaseListController(Bundle args)
    {
        super(args);
    }

    @Override
    public boolean handleQuery(PackageGetQuery query) throws Exception {
        return false;
    }

    public abstract WindowDescription createDataSource();

    public BankingActivityConfig getAppConfig()
    {
        // The config is fetched from the app's factory on every call rather than cached; the cast
        // fails with ClassCastException if a different config type is registered under that name.
        return (BankingActivityConfig) eMobileBankingApp.getInstance().getConfigFactory().getConfig(
                BankingActivityConfig.configName);
    }

    public MaintenanceListener getHandler()
    {
        return eventHandler;
    }

    public ConfigBase getConfiguration()
    {
        return configuration;
    }

    public AdditionalAction getAdditionalAction()
    {
        return additionalAction;
    }

    public CommunicationManager getPager()
    {
        return pager;
    }

    public void reloadForced()
    {
        // Same path as onAttached but forces a fresh download instead of allowing cached data.
        onStackChanged(true);
    }

    public void setHandler(MaintenanceListener aHandler)
    {
        eventHandler = aHandler;
    }

    public synchronized void attachActivity(eActivity aActivity) throws Exception
    {
        super.setCurrentWindow(aActivity);
    }

    public void setAdditionalAction(AdditionalAction aNewListItem)
    {
        additionalAction = aNewListItem;
    }

    @Override
    public void onAttached()
    {
        onStackChanged(false);
    }

    @Override
    public void onStackChanged(boolean aForceDownload)
    {
        try {
            // Every Throwable, including errors, is shown through ErrorHandler instead of
            // propagating to the caller; PagedListController overrides this to set page and filter
            // first.
            pager.refreshQuery(aForceDownload);
        } catch (Throwable e) {
            ErrorHandler.show(e, 5486);
        }
    }

    @Override
    public void show() throws Exception
    {
        // Parameters are applied before the pager's query is read, so the query checked below
        // reflects them.
        applyParameters(getParameters());

        PackageGetQuery templates = pager.getQuery();
        // Only non-local queries whose type is SERVER need the network; local or other query types
        // open immediately, while a server query with no network shows an error dialog on the top
        // activity and never calls super.show().
        if (!templates.isLocal() && templates.getCommunicationType() == CommunicationType.SERVER) {
            if (DeviceId.isNetworkAvailable()) {
                super.show();
            } else {
                ActivityControllerStack.getInstance().getTopEActivity().getDialogs().showMessage(R.string
                        .ERROR_FORM_TITLE, R.string.INTERNET_CONNECTION_IS_UNAVAILABLE);
            }
        } else {
            super.show();
        }
    }

    @Override
    public boolean isLocked()
    {
        // The list counts as locked exactly while the current event handler reports itself
        // cancelled.
        return eventHandler.isCancelled();
    }

    @Override
    public PageDescriptor getPageDescriptor()
    {
        return pageDescriptor;
    }

    @Override
    public void export(PackageGetQuery aGetQuery) throws Exception
    {
        // The base export only rebuilds the additional actions; PagedListController also reads the
        // downloaded page here.
        loadAdditionalActions();
    }

    @Override
    public void refresh()
    {

    }

    @Override
    public void onPackagesUpdated(ePackageCache.ePackageMap aPackageMap) throws Exception
    {

    }

    @Override
    public void close(eActivity.eCloseReason aCloseReason)
    {
        // Any close reason except Without_Refresh and Application_Is_Killed refreshes the list
        // without forcing a download.
        if (aCloseReason != eActivity.eCloseReason.Without_Refresh &&
                aCloseReason != eActivity.eCloseReason.Application_Is_Killed) {
            onStackChanged(false);
        }

    }

    @Override
    public void onResponse(final CommunicationContext aEvent) throws Exception
    {
        if (aEvent.matchesInfo(null)) {
            Status status = aEvent.getResponseHeader().getStatus();
            // Data is exported only for statuses other than Warning, Error, Unauthorized and SecurityCheck
            // (an error on the newer path, ConfirmAction). Event 20 is posted after the export.
            if (status != Status.Warning && status != Status.Error && status != Status.Unauthorized && status != Status.SecurityCheck)
            {
                export((PackageGetQuery) aEvent.getQuery());
                sendMessageWithBundle(20, new Bundle());
            }
        }
    }

    /**
     * Adds the given additional action to the data source list as a list item.
     *
     * @param aDataSource Data source in WindowDescription class
     * @param aListItem   Additional action
     */
    public void addActionItem(List<BaseListItem> aDataSource, final AdditionalAction aListItem)
    {
        aDataSource.add(new AdditionalActionItem(getHost().getContext(), aListItem));
    }

    public boolean loadConfig(String aConfigName)
    {
        // The field is assigned even when the lookup returns null, so a failed load clears any
        // earlier configuration; the result tells the caller whether a config was found.
        return (configuration = eMobileBankingApp.getGlobalConfigFactory().getConfig(aConfigName)) != null;
    }

    public void loadAdditionalActions() throws Exception
    {
        // Replaces the whole list on each call, calling createDataSource again each time, so
        // actions from an earlier export are not kept.
        additionalActions = new ActionMapper(createDataSource(), cacheManager).map();
    }

    /**
     * Adds the first additional action of type NEW to the given data source list
     */
    public void addNewActionItem(List<BaseListItem> aDataSource)
    {
        // Before the first export the list is still null and nothing is added; null entries are
        // skipped.
        if (additionalActions != null) {
            for (AdditionalAction an_AdditionalActions : additionalActions) {
                if (an_AdditionalActions != null &&
                        an_AdditionalActions.getOperationType() == AdditionalActionType.NEW) {
                    ErrorLogger.log("ICON_NAME", an_AdditionalActions.getIconID());
                    addActionItem(aDataSource, an_AdditionalActions);
                    // Remembering the chosen action keeps getAdditionalAction in step with the
                    // item just added, and the break ensures at most one NEW item is added per
                    // call.
                    additionalAction = an_AdditionalActions;
                    break;
                }
            }
        }
    }

    public List<AdditionalAction> getAdditionalActions()
    {
        return additionalActions;
    }
}
