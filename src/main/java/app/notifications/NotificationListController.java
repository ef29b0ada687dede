/*
 * Shows the paged notification list and turns each Notification into a clickable
 * NotificationListItem. A click stores a package key for that notification's actions and sends a
 * PackageGetQuery to this controller's handler. When packages arrive, onPackagesUpdated looks for
 * that key and opens the window named by the first action. fillItems adds nothing until
 * onPackageLoaded has set the notification table.
 */
package app.notifications;

import app.dynamiclist.PagedListController;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.IndexedPackageInfo;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.notification.Notification;
import com.dorrebex.android.modules.notification.NotificationPackage;
import com.dorrebex.android.modules.notificationaction.NotificationAction;
import com.dorrebex.android.modules.notificationaction.NotificationActionPackage;
import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.ePackageCache;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

public class NotificationListController extends PagedListController implements NotificationListItem.OnNotificationClickedListener {

    /**
     * Notification table from the last loaded package; null until onPackageLoaded runs.
     */
    public PackageList<Notification> notifications;

    /**
     * Key of the action package requested by the latest click; onPackagesUpdated acts only when
     * the update contains this key.
     */
    public IndexedPackageInfo notificationAction;

    public NotificationListController(Bundle bundle) {
        super(bundle);
        setPagedPackageInfo(new PagedPackageInfoImpl<>("NL"));
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(236);
    }

    @Override
    public void onPackageLoaded(BankingPackage bankingPackage) throws Exception {
        // The cast assumes the loaded package is a NotificationPackage; any other type throws
        // ClassCastException.
        notifications = ((NotificationPackage) bankingPackage).getData().getNotificationTable();
    }

    public NotificationListItem createListItem(Notification notification) {
        return new NotificationListItem(this, notification);
    }

    /**
     * Opens the window named by the action and passes its index as the "PARAMETR" extra. Any extra
     * parameters are copied into the same extras. Failures are shown through ErrorHandler and not
     * thrown.
     */
    public void launchActionWindow(NotificationAction notificationAction) {
        try {
            eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(notificationAction.getWindowID());
            builder.putExtra("PARAMETR", notificationAction.getIndex());
            Dictionary parameters = notificationAction.getParameters();
            if (parameters != null) {
                parameters.fillBundle(builder.windowIntent.getExtras());
            }
            launch(builder);
        } catch (Exception e) {
            ErrorHandler.show(e, 108116);
        }
    }

    @Override
    public void fillItems(List<BaseListItem> itemsHandler) {
        // Before the first package load there are no notifications, and the list stays empty.
        if (notifications != null) {
            for (Notification notification : notifications) {
                NotificationListItem item = createListItem(notification);
                // Each item reports clicks back to this controller.
                item.setListener(this);
                itemsHandler.add(item);
            }
        }
    }

    @Override
    public void onPackagesUpdated(ePackageCache.ePackageMap packageMap) throws Exception {
        // Ignores updates until a notification has been clicked, and any update that lacks the
        // requested action package.
        if (notificationAction != null && packageMap.containsInfo2(notificationAction)) {
            NotificationActionPackage notificationActionPackage = (NotificationActionPackage) packageMap.getPackage(notificationAction);

            List<NotificationAction> actions = notificationActionPackage.getData().getActionTable();
            NotificationAction action;
            // An empty action table launches nothing; with several actions only the first is used,
            // so for [A, B] A's window opens.
            if (actions.size() > 0) {
                action = actions.get(0);
                launchActionWindow(action);
            }
        }
    }

    @Override
    public void onNotificationClicked(Notification notification) {
        // Replaces any earlier pending key, so only the latest click's package leads to a launch.
        this.notificationAction = new IndexedPackageInfo("NA", notification.getObjID());
        PackageGetQuery packageGetQuery = new PackageGetQuery();
        packageGetQuery.addPackageInfo(notificationAction);
        // The query reports to this controller's handler.
        packageGetQuery.queryListener = getHandler();
        packageGetQuery.sendRequest(false);
    }

    @Override
    public Intent createIntent(Context context) {
        return null;
    }
}
