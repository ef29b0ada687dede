/*
 * Builds and owns the helpers of one window. These are a StateStore over the saved bundle, an
 * action provider and a result handler built with the window's label, and a dialog manager on the
 * given fragment manager. It also builds a fragment-result link and a permission-request wrapper.
 * The constructors chain from a SimpleWindow2, which fills the label, destroy-registry, launcher
 * and permission roles, to a fragment, which supplies its child fragment manager, its activity as
 * context and its action store. onPause, onResume and onStop are forwarded to one
 * LifecycleDispatcher, and the result handler and the fragment-result link are registered with it.
 */
package app.window;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.action4.ActionStoreKt;
import app.action4.ActionWrapper;
import app.action.ActionProvider2;
import app.action.ActionResolversFactory;
import app.action.ActionCallerRegistry;
import app.activityresult.ActivityLauncher;
import app.view.bind.MainThreadExecutor;
import app.dialog2.DialogController;
import app.dialog2.DialogsManager;
import app.fragments2.Labeled;
import app.fragments2.TargetFragmentLink;
import app.lifecycle.LifecycleDispatcher;
import app.lifecycle.LifecycleObserver;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.StateStore;
import app.permission.PermissionCallback;
import app.permission.PermissionRequestWrapper;
import app.repository.RepositoryManagerImpl;

public class RepositoryManager implements WindowHelper, LifecycleObserver {
    /**
     * Key under which the result handler is registered with the StateStore. Changing it would stop
     * state saved under the old key from being found.
     */
    public static final String SAVE_TAG = "REPOSITRY_MANAGER_SAVE_TAG";
    public ActionWrapper<DestroyRegistry> actionProvider;
    public Context context;
    public DialogController dialogManager;
    public TargetFragmentLink errorHandler;
    public PermissionRequestWrapper navigator;
    public RepositoryManagerImpl resultHandler;
    public StateStore stateManager;
    /**
     * Created by the field initializer, so it already exists when the constructor body registers
     * helpers with it.
     */
    public LifecycleDispatcher saveController = new LifecycleDispatcher();

    public RepositoryManager(SimpleWindow2 simpleWindow2, Bundle bundle, ActionResolversFactory actionResolversFactory) {
        // The window is passed in four roles: label source, destroy registry, activity launcher
        // and permission callback.
        this(simpleWindow2, bundle, simpleWindow2, simpleWindow2, actionResolversFactory, simpleWindow2, simpleWindow2);
    }

    @Override
    public DialogController getDialogManager() {
        return this.dialogManager;
    }

    @Override
    public TargetFragmentLink getErrorHandler() {
        return this.errorHandler;
    }

    @Override
    public LifecycleDispatcher getSaveController() {
        return this.saveController;
    }

    @Override
    public StateStore getStateManager() {
        return this.stateManager;
    }

    @Override
    public ActionProvider2 getActionProvider() {
        return this.actionProvider;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public PermissionRequestWrapper getNavigator() {
        return this.navigator;
    }

    @Override
    public RepositoryManagerImpl getResultHandler() {
        return this.resultHandler;
    }

    @Override
    public void onStop() {
        this.saveController.onStop();
    }

    @Override
    public void onPause() {
        this.saveController.onPause();
    }

    @Override
    public void onResume() {
        this.saveController.onResume();
    }

    public RepositoryManager(Fragment fragment, Bundle bundle, Labeled labeled, DestroyRegistry destroyRegistry, ActionResolversFactory actionResolversFactory, ActivityLauncher activityLauncher, PermissionCallback permissionCallback) {
        // The context is the fragment's activity, which is null if the fragment is not attached.
        // The action store comes from the fragment's store.
        this(fragment.getChildFragmentManager(), fragment.getActivity(), bundle, labeled, destroyRegistry, actionResolversFactory, ActionStoreKt.fragmentStore(fragment).getActionStore(), activityLauncher, permissionCallback);
    }

    public RepositoryManager(FragmentManager fragmentManager, Context context, Bundle bundle, Labeled labeled, DestroyRegistry destroyRegistry, ActionResolversFactory actionResolversFactory, ActionCallerRegistry actionStore, ActivityLauncher activityLauncher, PermissionCallback permissionCallback) {
        // The StateStore is built first because the result handler registration, the
        // fragment-result link and the permission wrapper all use it.
        this.stateManager = new StateStore(bundle, labeled.getLabel2());
        // The action provider, the result handler and the StateStore all take the same label.
        this.actionProvider = new ActionWrapper<>(labeled.getLabel2(), this, actionResolversFactory, actionStore, destroyRegistry);
        RepositoryManagerImpl repositoryManagerImpl = this.resultHandler = new RepositoryManagerImpl(labeled.getLabel2(), this.actionProvider);
        // Registered with saveController, the same dispatcher that onPause, onResume and onStop
        // forward to.
        this.saveController.register(repositoryManagerImpl);
        // Dialogs go through the given fragment manager, which for a fragment window is its child
        // fragment manager.
        this.dialogManager = new DialogsManager(fragmentManager, new MainThreadExecutor(0));
        // Registering under SAVE_TAG ties the result handler to the window's saved state.
        this.stateManager.register(SAVE_TAG, this.resultHandler);
        this.errorHandler = new TargetFragmentLink(activityLauncher, this.stateManager);
        // The permission wrapper receives both the StateStore and the lifecycle dispatcher.
        this.navigator = new PermissionRequestWrapper(permissionCallback, this.stateManager, this.saveController);
        this.saveController.register(this.errorHandler);
        // The context is assigned last, and none of the helpers built above receives it.
        this.context = context;
    }
}
