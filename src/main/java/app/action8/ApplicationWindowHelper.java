/*
 * Acts as an application-level window so that window-bound machinery can run without a live
 * activity: action dispatch, result handling, dialogs, permissions and saved state. The
 * constructor wires a single StateStore and a single LifecycleDispatcher into a
 * WindowActionProvider, a RepositoryManagerImpl, an ApplicationActionReceiver and a
 * PermissionRequestWrapper. It then drives the lifecycle once. Activity launches go through
 * prepareIntent, which routes them via NonContextActivity and adds FLAG_ACTIVITY_NEW_TASK because
 * they start from the Application context. The progress manager is a no-op handle.
 */
package app.action8;

import app.action.ActionProvider2;
import app.action.ActionResolversFactory;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.activityresult.ActivityLauncher;
import app.communication.manager.Communicator;
import app.fragments2.TargetFragmentLink;
import app.lifecycle.LifecycleDispatcher;
import app.lifecycle4.StateStore;
import app.permission.PermissionRequestWrapper;
import app.progress3.ProgressHandle;
import app.progress3.ProgressManagerProvider;
import app.repository.RepositoryManagerImpl;
import app.window.ManagerHolder;
import app.window.WindowHelper;

import eu.pelravex.android.finance.base.common.NonContextActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApplicationWindowHelper implements WindowHelper, ActivityLauncher, ManagerHolder, ProgressManagerProvider {

    public final LifecycleDispatcher lifecycle = new LifecycleDispatcher();
    /**
     * Shared id: the state store, the action provider and the repository manager all receive this
     * same string.
     */
    public String key = "FSDFSDF";
    public final WindowActionProvider actionProvider;
    public Application application;
    public final RepositoryManagerImpl actionHandler;
    public final ApplicationActionReceiver navigation;
    public DialogController dialogController;
    public final PermissionRequestWrapper permissions;
    public final StateStore actionData;

    @NonNull
    @Override
    public ProgressHandle getProgressManager() {
        return ProgressHandle.NO_OP;
    }

    @Inject
    public ApplicationWindowHelper(ActionResolversFactory actionContext, Application application, Communicator communicator){
        this.application = application;
        // Starts from an empty Bundle. actionProvider, actionHandler, navigation and permissions
        // all share this one store.
        actionData = new StateStore(new Bundle(), key);
        // Passes this before navigation, dialogController and permissions are assigned.
        // execute reads navigation, so it must not run during construction.
        actionProvider = new WindowActionProvider(key, actionContext, actionData, lifecycle, this);
        actionHandler = new RepositoryManagerImpl(key, actionProvider, communicator);
        // actionHandler is registered both for lifecycle callbacks and, under key, for state.
        lifecycle.register(actionHandler);
        actionData.register(key, actionHandler);
        navigation = new ApplicationActionReceiver(application, this, actionData);
        dialogController = new DialogController();
        // Permission checks go to ContextCompat against the application through PermissionChecker.
        permissions = new PermissionRequestWrapper(new PermissionChecker(application), actionData, lifecycle);
        // onStop then onResume run last, after every collaborator has been handed the dispatcher,
        // so those registered on it receive both calls.
        lifecycle.onStop();
        lifecycle.onResume();
    }

    @NonNull
    @Override
    public WindowHelper getManager() {
        return this;
    }

    @Override
    public app.dialog2.DialogController getDialogManager() {
        return dialogController;
    }

    @NonNull
    @Override
    public TargetFragmentLink getErrorHandler() {
        return navigation;
    }

    @NonNull
    public final Intent prepareIntent(@NonNull Intent intent, int requestCode, Bundle options) {
        // Intents already aimed at the non-context activity only get the request code added. Any
        // other intent is wrapped by NonContextActivity with the options and the receiver's action
        // name, so options take effect only on this path.
        if ("ACTION_NON_CONTEXT_ACTIVITY".equals(intent.getAction())) {
            intent.putExtra("ACTION_REQUEST_CODE", requestCode);
        }
        else {
            intent = NonContextActivity.createIntentToCall(application, intent, requestCode, options,
                    navigation.getActionName());
        }
        // Required because the start comes from the Application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public LifecycleDispatcher getSaveController() {
        return lifecycle;
    }

    @Override
    public void startActivityForResult2(@NonNull Intent intent, int requestCode) {
        // startActivity returns no result here; requestCode travels only inside the prepared
        // intent.
        Intent adjusted = prepareIntent(intent, requestCode, null);
        application.startActivity(adjusted);
    }

    @Override
    public StateStore getStateManager() {
        return actionData;
    }

    @Override
    public ActionProvider2 getActionProvider() {
        return actionProvider;
    }

    @Override
    public Context getContext() {
        return application;
    }

    @Override
    public PermissionRequestWrapper getNavigator() {
        return permissions;
    }

    @Override
    public RepositoryManagerImpl getResultHandler() {
        return actionHandler;
    }

    @Override
    public void startActivityForResultWithOptions(@NonNull Intent intent, int requestCode, Bundle options) {
        Intent adjusted = prepareIntent(intent, requestCode, options);
        application.startActivity(adjusted);
    }
}
