/*
 * Turns an opened notification into an action run under the right profile. The notification's type
 * picks the first step: either a login request whose callback yields the action, or a repository
 * query whose update yields it. Both paths meet in selectProfileAndExecute. It runs the action at
 * once when the action's profile is current; otherwise it sends a profile-switch request and parks
 * the action for ProfileSelectedHandler. The started action's class is kept in saved state, so its
 * finish callback can be registered again after recreation. That callback leads to the main menu
 * or an app restart.
 */
package eu.pelravex.base.mobilebanking.ui.base.notifications.login;

import app.action.Action2;
import app.action.ActionCallback;
import app.action4.ActionHandler;
import app.action5.DynamicActionResolver;
import app.cache.FlagPair;
import app.cache.PackageCache;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.OkResult;
import app.communication3.PostCommunicationTask;
import app.communication3.PostRequests;
import app.format.AppRestarter;
import app.inactivity.InactivityMonitorController;
import app.mainmenu.MainMenuCaller;
import app.notification.NotificationActionHandler;
import app.notification.NotificationLoginRequest;
import app.progress4.ProgressDialogFragment;
import app.notificationactionrequest.NotificationActionPackageInfo;
import app.query.builder.PackageInfoRequest;
import app.repository.binding.RepositoryInstanceBinder;
import app.repository.query.TargetedPackageMapQuery;
import app.request.PackageRequest;
import app.session.ProfileManager;
import app.window.ManagerHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorrebex.android.modules.notificationaction.NotificationAction;
import com.dorrebex.android.modules.notificationaction.NotificationActionPackage;
import com.dorrebex.android.modules.profile.Profile;
import com.dorrebex.android.modules.profile.ProfileData;
import com.dorrebex.android.modules.profile.ProfilePackage;
import com.dorrebex.android.posts.chooseprofile.ChooseProfilePost;

import eu.pelravex.android.finance.base.window.SimpleActivityWithWindowHelper;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.mobilebanking.data.LogicObject;
import eu.pelravex.utils.annotations.Parameter;
import eu.pelravex.utils.annotations.SaveState;

import javax.inject.Inject;

public class NotificationActivity extends SimpleActivityWithWindowHelper {

    public static final String NOTIFICATION_REPOSITORY_KEY = "NOTIFICATION_REPOSITORY";
    public static final String PROFILE_REPOSITORY_KEY = "PROFILE_REPOSITORY";
    public static final String NOTIFICATION_INFO_KEY = "NOTIFICATION_INFO";
    private static final String SA_NOTIFICATION_ACTION_CALLER_CLASS = "ActionClass";
    /**
     * Class of the last action started; refreshActionCaller uses it to register the finish
     * callback again after recreation.
     */
    @SaveState(SA_NOTIFICATION_ACTION_CALLER_CLASS)
    private Class<? extends Action2> actionCallerClass;
    @RepositoryInstance(tag = NOTIFICATION_REPOSITORY_KEY)
    private TargetedPackageMapQuery dynamicRepository;
    /**
     * Action waiting for a profile switch. ProfileSelectedHandler reads it from this field, so it
     * must be set before profileChooser runs.
     */
    @SaveState("NOTIFICATION_ACTION")
    private NotificationAction notificationAction;
    @Parameter(NOTIFICATION_INFO_KEY)
    private NotificationInfo notificationInfo;
    public PostCommunicationTask<PackageMap, ChooseProfilePost> profileChooser;
    @Inject
    public ProfileManager profileManager;
    @Inject
    public PackageCache profileStore;
    @Inject
    public DynamicActionResolver actionContext;

    /**
     * A missing or failed login result kills the app; a successful one hands its action to the
     * profile check.
     */
    public ActionCallback<NotificationLoginRequest, ContextLoginResult> loginListener = new ActionCallback<NotificationLoginRequest, ContextLoginResult>() {
        @Override
        public void onResult(NotificationLoginRequest action, ContextLoginResult result) {
            if (result == null || !result.getSuccess()) {
                AppRestarter.killApp();
            } else {
                selectProfileAndExecute(result.getNotificationAction());
            }
        }
    };

    /**
     * Stores the info under NOTIFICATION_INFO_KEY, the same key the notificationInfo field is
     * annotated with.
     */
    public static Intent createIntent(Context callerContext, NotificationInfo info) {
        Intent intent = new Intent(callerContext, NotificationActivity.class);
        intent.putExtra(NOTIFICATION_INFO_KEY, info);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getManager().getDialogManager().showDialog(ProgressDialogFragment.PROGRESS_TAG, ProgressDialogFragment.Companion.newInstance(getSupportFragmentManager()), null);
        // Binding comes first because handleNotificationType below can reach askUser, which calls
        // dynamicRepository.
        RepositoryInstanceBinder.bindInstances(this, this);
        profileChooser = PostRequests.createVoidRequest(this, PROFILE_REPOSITORY_KEY);
        // A successful (OkResult) profile-switch reply is routed to ProfileSelectedHandler.
        profileChooser.forCaller(OkResult.class).handleWith(ProfileSelectedHandler.class, this);
        getManager().getActionProvider().forAction(NotificationLoginRequest.class).setCallback(loginListener);
        // Registers the finish callback again for an action started before a recreation; on a
        // first start no class is saved yet, so nothing happens.
        refreshActionCaller();
        // Only a fresh start begins the flow. After recreation the saved action state carries on,
        // and starting again would send a second request.
        if (savedInstanceState == null) {
            handleNotificationType();
        }
    }

    /**
     * Reply to askUser's query; only the first action in the returned table is used.
     */
    @RepositoryUpdate(tag = NOTIFICATION_REPOSITORY_KEY)
    public void onUpdate(NotificationActionPackage notificationAction) {
        selectProfileAndExecute(notificationAction.getData().getNotificationActionTable().getFirst());
    }

    public final void handleNotificationType() {
        NotificationActionType type = resolveType();
        // DO_NOTHING and EXTERNAL_AUTHORIZATION start nothing here.
        if (type == NotificationActionType.ASK) {
            askUser();
        } else if (type == NotificationActionType.LOGIN_AND_ASK) {
            // The reply arrives in loginListener.
            getManager().getActionProvider().execute(new NotificationLoginRequest(notificationInfo.getText()));
        }
    }

    public final void askUser() {
        // The reply arrives through onUpdate, which uses the same repository tag.
        dynamicRepository.execute(new PackageInfoRequest(new NotificationActionPackageInfo(notificationInfo.getText())), FlagPair.DEFAULT);
    }

    /**
     * A LOGIN_AND_ASK notification skips the login when a profile is loaded and the inactivity
     * monitor does not report the session inactive. For example, with a profile and an active
     * session it returns ASK; without a profile it stays LOGIN_AND_ASK. Any other type is returned
     * unchanged.
     */
    public final NotificationActionType resolveType() {
        if (notificationInfo.getType() == NotificationActionType.LOGIN_AND_ASK && profileManager.hasProfile() && !InactivityMonitorController.INSTANCE.isInactive(inactivityTimer)) {
            return NotificationActionType.ASK;
        }
        return notificationInfo.getType();
    }

    /**
     * Runs when a started action reports back: goes to the main menu when a profile exists,
     * otherwise restarts the app.
     */
    public final void proceedIfLoggedIn() {
        if (profileManager.hasProfile()) {
            helperFragment.getActionProvider().execute(new MainMenuCaller());
        } else {
            AppRestarter.restart();
        }
    }

    public void selectProfileAndExecute(NotificationAction notificationAction) {
        // Example: an action for profile P1 runs at once while P1 is current. An action for P2, an
        // empty profile ID or no current profile all go through the profile-switch request.
        LogicObject currentProfile = profileManager.getProfile();
        if (!TextUtils.isEmpty(notificationAction.getProfileID()) && currentProfile != null && TextUtils.equals(currentProfile.getObjID(), notificationAction.getProfileID())) {
            executeAction(notificationAction);
            return;
        }
        this.notificationAction = notificationAction;
        profileChooser.execute(new ChooseProfilePost().setProfileID(notificationAction.getProfileID()), FlagPair.DEFAULT);
    }

    /**
     * Handles a successful profile switch. It looks up the parked action's profile in the cached
     * profile package, makes it current, flags the store for a full refresh, then runs the action
     * and completes. The profile is made current before executeAction, so the action runs under
     * it.
     */
    public class ProfileSelectedHandler extends ActionHandler<OkResult, ProcessMode, ManagerHolder> {
        public ProfileSelectedHandler() {
        }

        @Override
        // app.action4.ActionHandler
        public void onSuccess(OkResult okResult) {
            ProfileData profiles = ((ProfilePackage) profileStore.getCachedPackage(new PackageRequest())).getData();
            Profile currentProfile = profiles.getProfileTable().findMatch(notificationAction.getProfileID());
            profileManager.updateProfile(currentProfile);
            profileStore.setFullRefresh(true);
            executeAction(notificationAction);
            complete(new ProcessMode(false));
        }
    }

    public final void executeAction(NotificationAction notificationAction) {
        Action2 action = NotificationActionHandler.INSTANCE.resolveAction(actionContext, notificationAction);
        runActionCaller(action);
    }

    /**
     * The class is recorded and its callback registered before execute, so the finish callback is
     * in place when the action reports back.
     */
    public final void runActionCaller(Action2 actionCall) {
        actionCallerClass = actionCall.getClass();
        refreshActionCaller();
        getManager().getActionProvider().execute(actionCall);
    }

    public final void refreshActionCaller() {
        if (actionCallerClass != null) {
            // Whatever the result, the action's finish leads to proceedIfLoggedIn.
            getManager().getActionProvider().forAction(actionCallerClass).setCallback(new ActionCallback() {
                @Override
                public void onResult(Object actionCaller, Object result) {
                    NotificationActivity.this.proceedIfLoggedIn();
                }
            });
        }
    }
}
