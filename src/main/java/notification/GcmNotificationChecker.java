/*
 * Handles the app flow after a push notification. A profile GET query, or a direct call, runs
 * handleNotification. It looks for the notification action that matches the push, first in the
 * packages just received and then in the package cache. If the action is found, it finds the
 * profile the action belongs to, makes it the current profile and sends a profile query. When that
 * query succeeds, NotificationQueryListener refreshes the session and launches the action's
 * window. If the action is not available yet, the notification package is requested from the
 * server. notificationAction must be set by handleNotification before launchNotificationAction
 * runs.
 */
package notification;

import app.certificate.AuthorizationHandler;
import app.cache.PackageCache;
import app.communication2.CommunicationContext;
import app.communication2.MaintenanceListener;
import app.di.ComponentRegistry;
import app.error2.ErrorHandler;
import app.offline.IndexedPackageInfo;
import app.offline.PackageList;
import app.auth.ProfileQuery;
import app.push.PushAction;
import app.session.ProfileManager;

import com.dorrebex.android.modules.notificationaction.NotificationAction;
import com.dorrebex.android.modules.notificationaction.NotificationActionData;
import com.dorrebex.android.modules.notificationaction.NotificationActionPackage;
import com.dorrebex.android.modules.profile.Profile;
import com.dorrebex.android.modules.profile.ProfileData;
import com.dorrebex.android.modules.profile.ProfilePackage;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.data.ePackageCache;
import eu.pelravex.model.io.PackageGetQuery;
import eu.pelravex.model.io.eQuery;

import java.util.List;

import javax.inject.Inject;

public class GcmNotificationChecker {
    public NotificationAction notificationAction;
    public ControllerHost controller;
    /**
     * Set only when a push action is given. handleNotification checks pushAction before any lookup
     * that uses this key.
     */
    public IndexedPackageInfo notificationKey;
    public IndexedPackageInfo profileKey;
    public PushAction pushAction;

    @Inject
    public ProfileManager sessionInfo;
    @Inject
    public PackageCache cacheManager;
    public MaintenanceListener listener;

    public GcmNotificationChecker(ControllerHost aController, MaintenanceListener aListener, PushAction aAction) {
        this.profileKey = new IndexedPackageInfo("PR", null);
        // Injection must happen before any lookup, because cacheManager and sessionInfo are used
        // by the fallback lookups and by the profile update.
        ComponentRegistry.inject(this);
        this.pushAction = aAction;
        if(this.pushAction != null) {
            this.notificationKey = new IndexedPackageInfo("NA", this.pushAction.getId());
        }

        this.listener = aListener;
        this.controller = aController;
    }

    /**
     * Prefers the freshly received packages and falls back to the cache. Any exception on the
     * cache path is dropped, so a missing or mismatched cached package simply gives null.
     */
    public NotificationAction getNotificationAction(ePackageCache.ePackageMap receivedPackages) {
        List list = null;
        NotificationAction result = null;
        if(receivedPackages.containsInfo2(this.notificationKey)) {
            NotificationActionData data = ((NotificationActionPackage)receivedPackages.getPackage(this.notificationKey)).getData();
            list = data.getNotificationActionTable();
        } else {
            try {
                NotificationActionPackage cachedPackage = (NotificationActionPackage)this.cacheManager.getCachedPackage(this.notificationKey);
                NotificationActionData cachedData = cachedPackage.getData();
                list = cachedData.getNotificationActionTable();
            } catch (Exception ignored) {
                ;
            }
        }

        // Only the first row of the table is used. A missing or empty table gives null.
        if(list != null && list.size() > 0) {
            result = (NotificationAction)list.get(0);
        }

        return result;
    }

    /**
     * Acts only on GET queries that request the profile package; any other query returns false
     * without side effects.
     */
    public boolean isProfileQuery(eQuery queryToCheck) {
        if(queryToCheck.getType() == eQuery.Type.GET) {
            PackageGetQuery getQuery = (PackageGetQuery)queryToCheck;
            if(getQuery.containsPackage(new IndexedPackageInfo("PR"))) {
                return this.handleNotification(queryToCheck.getPackageCache());
            }
        }

        return false;
    }

    /**
     * Returns true whenever a push action exists, even when it only starts a server fetch. It
     * returns false only when there is no push action.
     */
    public boolean handleNotification(ePackageCache.ePackageMap receivedPackages) {
        if(this.pushAction != null) {
            this.notificationAction = this.getNotificationAction(receivedPackages);
            if(this.notificationAction != null) {
                // The action's profile id is turned into a String because findMatch in getProfile
                // matches on the string form.
                Profile profile = this.getProfile(receivedPackages, String.valueOf(this.notificationAction.getProfileID()));
                if(profile == null) {
                    // A push whose profile cannot be found stops the flow with an exception here,
                    // before the session is changed.
                    throw new UnsupportedOperationException("PUSH Action cant be executed without profile with Id from push");
                }

                // The session switches to the profile before the profile query is sent.
                this.sessionInfo.updateProfile(profile);
                this.sendProfileQuery(profile);
            } else {
                // Uses the listener given to the constructor; the server reply is handled by that
                // listener.
                this.fetchNotificationData(this.listener);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads notificationAction, so handleNotification must have found an action before this is
     * called. Launch failures are reported through ErrorHandler and not rethrown.
     */
    public void launchNotificationAction() {
        NotificationWindowLauncher launcher = new NotificationWindowLauncher(this.controller, this.notificationAction);

        try {
            launcher.launchAndExit();
        } catch (Exception e) {
            ErrorHandler.show(e, 119);
        }

    }

    /**
     * Uses the same fallback order as getNotificationAction: received packages first, then the
     * cache, with cache errors dropped. It returns null when no table is available or no row
     * matches profileId.
     */
    public Profile getProfile(ePackageCache.ePackageMap receivedPackages, String profileId) {
        PackageList list = null;
        Profile result = null;
        if(receivedPackages.containsInfo2(this.profileKey)) {
            list = receivedPackages.getTable("PR", null, "PRF");
        } else {
            try {
                ProfilePackage cachedPackage = (ProfilePackage)this.cacheManager.getCachedPackage(this.profileKey);
                ProfileData data = cachedPackage.getData();
                list = data.getProfileTable();
            } catch (Exception ignored) {
                ;
            }
        }

        if(list != null) {
            result = (Profile)list.findMatch(profileId);
        }

        return result;
    }

    public void fetchNotificationData(MaintenanceListener l) {
        PackageGetQuery query = new PackageGetQuery();
        // Marked as a server request and carries only the notification package key.
        query.communicationType = CommunicationType.SERVER;
        query.addPackageInfo(this.notificationKey);
        query.sendWithListener(l);
    }

    public void sendProfileQuery(Profile profile) {
        eQuery query = new ProfileQuery(profile.getObjID(), profile.getIsDefault());
        // The footer is attached to the shared listener before sending, so that a successful reply
        // reaches NotificationQueryListener.onOk.
        this.listener.setFooter(new GcmNotificationChecker.NotificationQueryListener(this.controller));
        query.sendWithListener(this.listener);
    }

    /**
     * Non-static, so onOk can call launchNotificationAction on the checker that created it.
     */
    public class NotificationQueryListener extends AuthorizationHandler {
        public NotificationQueryListener(ControllerHost controller) {
            super(controller);
        }

        @Override
        public void onOk(CommunicationContext context) {
            // The session is refreshed before the notification window is launched.
            eMobileBankingApp.getInstance().refreshSession(true);
            GcmNotificationChecker.this.launchNotificationAction();
        }
    }
}
