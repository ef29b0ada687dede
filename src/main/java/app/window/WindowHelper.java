package app.window;

import android.content.Context;

import app.action.ActionProvider2;
import app.dialog2.DialogController;
import app.fragments2.TargetFragmentLink;
import app.lifecycle.LifecycleDispatcher;
import app.lifecycle4.StateStore;
import app.permission.PermissionRequestWrapper;
import app.repository.RepositoryManager;

/**
 * The parts a window works with: dialogs, activity results, lifecycle forwarding, saved state,
 * actions, permission requests and communication. app.window.RepositoryManager builds them per
 * window.
 */
public interface WindowHelper {
    DialogController getDialogManager();

    TargetFragmentLink getErrorHandler();

    LifecycleDispatcher getSaveController();

    StateStore getStateManager();

    ActionProvider2 getActionProvider();

    Context getContext();

    PermissionRequestWrapper getNavigator();

    RepositoryManager getResultHandler();
}
