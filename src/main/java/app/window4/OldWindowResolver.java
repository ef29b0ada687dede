/*
 * Resolves a WindowResolverCaller by starting its window for a result and reporting back a
 * Boolean. initialize must run before resolve. It creates the close listener and registers it with
 * the window manager's error handler under the SHOW_OLD_WINDOW_RESOLVER key. resolve then builds
 * the launch intent from the caller's id, parameters and optional communication type. It launches
 * that intent under the same key with the same listener, so the window's close result reaches
 * deliverResult.
 */
package app.window4;

import app.action.ResultCallback;
import app.util2.AppContext;
import app.ui.util.WindowLauncher;
import app.resolvers.WindowActionResolver;
import app.results.ActivityResultListener;
import app.window.ManagerHolder;

import android.content.Intent;

import eu.pelravex.base.system.eWindowManager;

/**
 * Opens the window of a {@link WindowResolverCaller} through {@link eWindowManager}; the result is false
 * when the window was aborted or cancelled, true otherwise.
 */
public class OldWindowResolver extends WindowActionResolver<WindowResolverCaller, Boolean, ManagerHolder> {
    /**
     * The same key links the registration in initialize to the launch in resolve.
     */
    public static final String showOldWindowKey = "SHOW_OLD_WINDOW_RESOLVER";
    public ActivityResultListener closeListener;

    @Override
    public void initialize(ResultCallback<Boolean> invokeListener, ManagerHolder window) {
        super.initialize(invokeListener, window);
        this.closeListener = createCloseListener();
        getWindow().getManager().getErrorHandler().register(showOldWindowKey, this.closeListener);
    }

    @Override
    public void resolve(WindowResolverCaller action) {
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(action.getWindowId());
        // Both string parameters are put even when they are null. Only the communication type is
        // left out when it is null.
        builder.putString("PARAMETR", action.getParameter());
        builder.putString("PARAMETR_SECOND", action.getParameterSecond());
        if (action.getCommunicationType() != null) {
            builder.putExtra("COMUNICATION_TYPE", action.getCommunicationType());
        }
        // The intent is built with the application context rather than an activity context.
        Intent intent = WindowLauncher.createIntent(builder, AppContext.getInstance().getApplicationContext());
        getWindow().getManager().getErrorHandler().launchForResult(showOldWindowKey, intent, this.closeListener);
    }

    public ActivityResultListener createCloseListener() {
        return new ActivityResultListener() {

            @Override
            public void onResult(int requestCode, Intent data) {
                handleCloseResult(data);
            }

            public final void handleCloseResult(Intent data) {
                String result = data.getExtras().getString("eu.pelravex.CloseResult");
                // Only the abort and cancel values give false. Any other close-result value,
                // including one not listed here, counts as success.
                if (result.equals("eu.pelravex.CloseResultAbort") || result.equals("eu.pelravex.CloseResultCancel")) {
                    OldWindowResolver.this.deliverResult(false);
                } else {
                    OldWindowResolver.this.deliverResult(true);
                }
            }
        };
    }
}
