/*
 * Lists notifications and, when one is clicked, fetches its action and opens the window that
 * action names. The constructor registers the notification package and a PackageRequest with the
 * pager; export reads the first notification table from the query's package cache, and fillItems
 * wraps each notification in a NotificationListItem that reports clicks back to this controller.
 * onNotificationClicked stores a new action package info and sends a query with the controller's
 * handler as listener. On each export call, if an action package for that info is cached, its
 * first action is launched.
 */
package app.notification3;

import app.dynamiclist.BaseListController;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.notificationactionrequest.NotificationActionPackageInfo;
import app.notificationrequest.NotificationPackageInfo;
import app.notifications.NotificationListItem;
import app.offline.PackageList;
import app.request.PackageRequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.notification.Notification;
import com.dorrebex.android.modules.notification.NotificationData;
import com.dorrebex.android.modules.notification.NotificationPackage;
import com.dorrebex.android.modules.notificationaction.NotificationAction;
import com.dorrebex.android.modules.notificationaction.NotificationActionPackage;
import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

public class NotificationListController extends BaseListController implements NotificationListItem.OnNotificationClickedListener {

    /**
     * Null until export finds a cached notification package; until then fillItems adds nothing.
     */
    public PackageList<Notification> notifications;
    public NotificationPackageInfo notificationPackageInfo = new NotificationPackageInfo();
    /**
     * Stays set after a click, so each later export call repeats the cache lookup for that action
     * package.
     */
    public NotificationActionPackageInfo actionPackageInfo;

    public NotificationListController(Bundle savedInstanceState) {
        super(savedInstanceState);
        pager.addPackage(notificationPackageInfo);
        // The rows name their profile from the cached Pkg PR (NotificationListItem): asked for with the list
        // when the cache has none.
        pager.addPackage(new PackageRequest());
    }

    @Override
    public Intent createIntent(Context context) {
        return new Intent(context, NotificationListFragment.class);
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(236);
    }

    public void launchActionWindow(NotificationAction action) {
        try {
            eWindowManager.WindowLauncherBuilder launcherBuilder = eWindowManager.forWindow(action.getWindowID());
            // The action index goes under PARAMETR, and any action parameters are copied into the
            // intent's extras bundle.
            launcherBuilder.putExtra("PARAMETR", action.getIndex());
            Dictionary parameters = action.getParameters();
            if (parameters != null) {
                parameters.fillBundle(launcherBuilder.windowIntent.getExtras());
            }
            launch(launcherBuilder);
        } catch (Exception e) {
            ErrorHandler.show(e, 108116);
        }
    }

    @Override
    public void export(PackageGetQuery query) throws Exception {
        // If the notification package is not cached, the previous notifications list is kept
        // unchanged.
        NotificationPackage p = (NotificationPackage) query.getPackageCache().getPackage(notificationPackageInfo);
        if (p != null) {
            NotificationData data = p.getData();
            // Only the table at index 0 is used.
            notifications = data.getNotificationTable().atIndex(0);
        }
        loadAdditionalActions();
        if (actionPackageInfo != null) {
            NotificationActionPackage actionPackage = (NotificationActionPackage) query.getPackageCache().getPackage(actionPackageInfo);
            if (actionPackage != null) {
                // Only the first action in the table is launched.
                NotificationAction action = actionPackage.getData()
                        .getNotificationActionTable().getFirst();
                if (action != null) {
                    launchActionWindow(action);
                }
            }
        }
    }

    @Override
    public void fillItems(List<BaseListItem> items) {
        if (notifications != null) {
            for (Notification notification : notifications) {
                NotificationListItem item = new NotificationListItem(this, notification);
                // The controller acts as the click listener so that onNotificationClicked can
                // request this notification's action.
                item.listener = this;
                items.add(item);
            }
        }
    }

    @Override
    public void onNotificationClicked(Notification notification) {
        // The info is keyed by the notification's object id; replacing the field means export only
        // looks up the most recent click.
        actionPackageInfo = new NotificationActionPackageInfo(notification.getObjID());
        PackageGetQuery query = new PackageGetQuery();
        query.addPackageInfo(actionPackageInfo);
        query.queryListener = getHandler();
        query.sendRequest(false);
    }
}
