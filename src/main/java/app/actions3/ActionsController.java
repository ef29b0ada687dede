/*
 * Keeps the additional actions that apply to one window and refreshes them from the package cache.
 * On resume it registers a broadcast receiver and reloads; on pause it unregisters the receiver.
 * While registered, a cache notification triggers another reload when the change filter accepts
 * its categories. Each reload builds a fresh ActionStore from the cached actions package, keeping
 * only definitions whose view ID, and view index if set, match the window description, and callers
 * read the result per type through getActions.
 */
package app.actions3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.cache.PackageCache;
import app.lifecycle.LifecycleObserver;
import app.notification2.PackageChangeFilter;
import app.cache.notify.CacheNotifications;
import app.offline.PackageList;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.additionalaction.AdditionalActionDefinition;
import com.dorrebex.android.modules.additionalaction.AdditionalActionPackage;
import com.dorrebex.android.modules.additionalaction.AdditionalActionType;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

import java.util.AbstractCollection;
import java.util.List;

public class ActionsController implements LifecycleObserver {

    /**
     * Identifies the cached package that holds the action tables; its key is added to the change
     * filter in the constructor.
     */
    public static final PackageInfoImpl ACTIONS_PACKAGE_INFO = new PackageInfoImpl<>("VA", null);

    public PackageChangeFilter actionCache = new PackageChangeFilter();

    public ActionStore actionStore = new ActionStore();

    public final BroadcastReceiver cacheReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            // Reloads only when actionCache.onChanged returns true for the categories carried in
            // the intent, so other cache notifications leave the current actions as they are.
            if (actionCache.onChanged(intent.getParcelableArrayListExtra("CACHE_NOTIFICATION_CATEGORIES"))) {
                reloadActions();
            }
        }
    };

    public PackageCache cacheManager;

    public WindowDescription windowDescription;

    public ActionsController(PackageCache cacheManager, WindowDescription windowDescription) {
        this.cacheManager = cacheManager;
        this.windowDescription = windowDescription;
        // Done at construction so the filter already holds this key before onResume registers the
        // receiver that consults it.
        actionCache.addPackageKey(ACTIONS_PACKAGE_INFO.getKey());
    }

    /**
     * Before the first reload this returns an empty list, because the initial store starts with
     * empty lists.
     */
    public List<AdditionalAction> getActions(AdditionalActionType type) {
        return actionStore.getActions(type);
    }

    public void reloadActions() {
        // Replacing the store instead of clearing it means lists handed out by earlier getActions
        // calls keep their old contents; if the package is not cached, the store stays empty.
        actionStore = new ActionStore();
        AdditionalActionPackage actionPackage = (AdditionalActionPackage) cacheManager
                .getCachedPackage(ACTIONS_PACKAGE_INFO);
        if (actionPackage != null) {
            AbstractCollection<AdditionalActionDefinition> actionDefinitions = actionPackage.getData()
                    .getAdditionalActionDefinitionTable();
            PackageList<AdditionalAction> actions = actionPackage.getData().getAdditionalActionTable();
            // Definitions are taken in table order, and each match adds one action, so the same
            // action ID listed under two matching definitions is stored twice.
            for (AdditionalActionDefinition actionDefinition : actionDefinitions) {
                if (matchesWindow(actionDefinition, windowDescription)) {
                    actionStore.add(actions.findMatch(actionDefinition.getActionID()));
                }
            }
        }
    }

    /**
     * The view ID is compared as text via toString. Example: a definition whose view ID prints as
     * "145" with no index matches any window whose identifier is "145"; with index "7" it matches
     * only when the window's index value is also "7".
     */
    public static boolean matchesWindow(AdditionalActionDefinition actionDefinition, WindowDescription windowDescription) {
        return actionDefinition.getViewID().toString().equals(windowDescription.getViewIdentifier())
                && (actionDefinition.getViewIndex() == null
                || actionDefinition.getViewIndex().equals(windowDescription.getIndexValue()));
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
        // With the receiver off, no reload runs while the window is paused.
        CacheNotifications.unregister(cacheReceiver);
    }

    @Override
    public void onResume() {
        CacheNotifications.register(cacheReceiver);
        // Reloads on every resume so cache changes made while paused, when the receiver was off,
        // are picked up.
        reloadActions();
    }
}
