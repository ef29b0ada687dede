/*
 * Resolves a notification login request into a result that holds the notification's action,
 * logging the user in first when needed. initialize must run before execute. It stores the
 * callback and manager holder, registers the object, binds the repository field and installs the
 * callback that receives the login outcome. execute either loads the profile directly or starts a
 * login, and a successful login also leads to the profile load. Once a profile exists, the
 * repository is queried by notification id, and the tagged update method delivers the first
 * matching action. A failed login delivers a negative result with no action.
 */
package app.notification;

import kotlin.collections.CollectionsKt;
import app.access.FirstLoginParams;
import app.action.dispatch.BaseActionResolver;
import app.action.ActionCallback;
import app.action.ResultCallback;
import app.cache.FlagPair;
import app.hellopost.HelloPostCaller;
import app.inactivity.InactivityMonitorController;
import app.inactivity2.InactivityMonitor;
import app.di.ComponentRegistry;
import app.invest.profile.ProfileActionResolver;
import app.notificationactionrequest.NotificationActionPackageInfo;
import app.repository.binding.RepositoryInstanceBinder;
import app.repository.query.TargetedPackageMapQuery;
import app.session.ProfileManager;
import app.window.ManagerHolder;

import com.dorrebex.android.modules.notificationaction.NotificationAction;
import com.dorrebex.android.modules.notificationaction.NotificationActionData;
import com.dorrebex.android.modules.notificationaction.NotificationActionPackage;
import com.dorrebex.android.modules.profile.Profile;

import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.base.mobilebanking.ui.base.notifications.login.ContextLoginResult;
import eu.pelravex.model.data.TableImpl;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class ContextLoginActionResolver extends BaseActionResolver<NotificationLoginRequest, ContextLoginResult, ManagerHolder> {

    /**
     * Both the repository field and its update method carry this tag.
     */
    public static final String TAG = "NOTIFICATION_REPOSITORY";
    @Inject public ProfileManager sessionInfo;
    @Inject public InactivityMonitor inactivityMonitor;
    @RepositoryInstance(tag = TAG)
    private TargetedPackageMapQuery notificationActionRepository;

    /**
     * Stores the callback and helper, binds the repositories and subscribes to the login result: on success the
     * inactivity monitor is restarted and the profile is loaded, otherwise a failed result is delivered.
     *
     * @param callback Which is the callback that delivers the result.
     * @param helper Which is the holder of the top-level manager reference.
     */
    @Override
    public void initialize(@NotNull ResultCallback<ContextLoginResult> callback, @NotNull ManagerHolder helper) {
        this.callback = callback;
        this.helper = helper;
        // Binding happens here, before execute can reach loadProfileAndStoreAction, which uses the
        // bound repository field.
        ComponentRegistry.register(this);
        RepositoryInstanceBinder.bindInstances(this, helper);
        helper.getManager().getActionProvider().forAction(FirstLoginParams.class).setCallback(new ActionCallback<FirstLoginParams, Boolean>() {
            @Override
            public void onResult(FirstLoginParams action, Boolean result) {
                handleResult(action, result);
            }

            private void handleResult(FirstLoginParams params, boolean result) {
                if (result) {
                    InactivityMonitorController.INSTANCE.restart(getInactivityMonitor());
                    loadProfileAndStoreAction();
                } else {
                    deliverResult(new ContextLoginResult(false, null));
                }
            }
        });
    }

    /**
     * With an active, not inactive session the profile is loaded directly; otherwise the login is started.
     *
     * @param caller Which is the notification request object.
     */
    @Override
    public void execute(@NotNull NotificationLoginRequest caller) {
        if (getSessionInfo().hasProfile() && !InactivityMonitorController.INSTANCE.isInactive(getInactivityMonitor())) {
            loadProfileAndStoreAction();
        } else {
            helper.getManager()
                  .getActionProvider()
                  .execute(new HelloPostCaller(this.caller.getNotificationId(), (app.action.Action2) new FirstLoginParams(true)));
        }
    }

     /**
     * Loads the profile and, once it is available, queries the repository for the notification action
     * matching the notification id.
     */
     public final void loadProfileAndStoreAction() {
        helper.getManager().getActionProvider().execute(new ProfileActionResolver()).setCallback(new ActionCallback<ProfileActionResolver, Profile>() {
            @Override
            public void onResult(ProfileActionResolver action, Profile result) {
                handleProfile(action, result);
            }

            private void handleProfile(ProfileActionResolver action, Profile result) {
                // A null profile ends the flow here: no repository query is made and no result is
                // delivered from this path.
                if (result != null) {
                    // The query is keyed by the notification id. Its answer is not returned here
                    // but is handled by the method annotated with RepositoryUpdate under the same
                    // tag.
                    notificationActionRepository.queryPackage(new NotificationActionPackageInfo().setIndex(caller.getNotificationId()), FlagPair.DEFAULT);
                }
            }
        });
    }

    /**
     * Takes only the first action in the table. An empty table makes CollectionsKt.first throw
     * NoSuchElementException, so no result is delivered in that case.
     */
    @RepositoryUpdate(tag = TAG)
    private void onNotificationActionUpdate(NotificationActionPackage notificationActionPackage) {
        NotificationActionData data = notificationActionPackage.getData();
        TableImpl<NotificationAction> table = data.getNotificationActionTable();
        NotificationAction notificationAction = CollectionsKt.first(table);

        deliverResult(new ContextLoginResult(true, notificationAction));
    }

    /**
     * Read by execute and by the login callback. The value comes from field injection or from the
     * setter.
     */
    @NotNull
    public final InactivityMonitor getInactivityMonitor() {
        return inactivityMonitor;
    }

    @NotNull
    public final ProfileManager getSessionInfo() {
        return sessionInfo;
    }

    public final void setInactivityMonitor(@NotNull InactivityMonitor inactivityMonitor) {
        this.inactivityMonitor = inactivityMonitor;
    }

    public final void setSessionInfo(@NotNull ProfileManager sessionInfo) {
        this.sessionInfo = sessionInfo;
    }
}
