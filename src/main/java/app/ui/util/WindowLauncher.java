package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.protocol.ActivityWindowLauncher;
import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.system.eWindowManager;

/**
 * Static helpers that look up a window's ActivityWindowLauncher by id and either build an intent
 * for it or start it.
 */
public class WindowLauncher {

    /**
     * Creates intent for window.
     *
     * @param aLauncherBuilder - launcher builder, solves intent problem alone
     * @param ctx              - context for creating intent
     * @return intent with configured flags
     */
    public static Intent createIntent(final eWindowManager.WindowLauncherBuilder aLauncherBuilder, Context ctx) {
        // build() is called twice here. Both calls must describe the same window and extras for
        // the lookup and the intent to match. The id must be registered, because an unknown id
        // gives a null launcher.
        ActivityWindowLauncher activityStarter = WindowRegistry.findActivityStarter(aLauncherBuilder.build().getWindowId());
        Intent intent = activityStarter.createIntent(aLauncherBuilder.build());
        // setClass replaces any component set by createIntent, so the launcher's activity class
        // always wins.
        intent.setClass(ctx, activityStarter.getActivityClass());
        return intent;
    }

    /**
     * Creates communication builder.
     *
     * @return builder for communication starter
     */
    public static eWindowManager.WindowLauncherBuilder createCommunicationBuilder() {
        // The extra key is spelled "COMUNICATION_TYPE" and readers must use exactly that spelling.
        eWindowManager.WindowLauncherBuilder communicationBuilder = eWindowManager.forWindow(3333);
        communicationBuilder.putExtra("COMUNICATION_TYPE", CommunicationType.XML_OFFLINE);
        // CLEAR_TOP brings an existing instance of the target activity forward and finishes the
        // ones above it, instead of stacking another copy.
        communicationBuilder.addFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return communicationBuilder;
    }

    /**
     * Starts communication.
     *
     * @throws Exception
     */
    public static void start(Context ctx) throws Exception {
        // Starts the offline XML communication window from any context.
        startFromContext(createCommunicationBuilder(), ctx);
    }

    /**
     * Starts window from given starter.
     * NOTE: only eActivityStarter might be used with this method.
     *
     * @param aStarter - starter from which we start the window
     * @param aContext - activity from which we launch the window
     * @throws Exception if starter is not an eActivityStarter
     */
    public static void startFromActivity(final eWindowManager.WindowLauncherBuilder aStarter, Activity aContext) throws Exception {
        // Throws ClassCastException when the registered window is not an ActivityWindowLauncher.
        ActivityWindowLauncher activityStarter = WindowRegistry.findActivityStarter(aStarter.build().getWindowId());
        activityStarter.startInActivity(aStarter.build(), aContext);
    }

    /**
     * Starts window from given starter.
     * NOTE: only eActivityStarter might be used with this method.
     *
     * @param aStarter - starter from which we start the window
     * @param aContext - context from which we launch the window
     * @throws Exception if starter is not an eActivityStarter
     */
    public static void startFromContext(final eWindowManager.WindowLauncherBuilder aStarter,
                                        final Context aContext) throws Exception {
        ActivityWindowLauncher contextStarter = WindowRegistry.findActivityStarter(aStarter.build().getWindowId());
        contextStarter.startInContext(aStarter.build(), aContext);
    }

    /**
     * Starts window from given starter.
     * NOTE: only eActivityStarter might be used with this method.
     *
     * @param aStarter  - starter from which we start the window
     * @param aFragment - fragment from which we launch the window
     * @throws Exception if starter is not an eActivityStarter
     */
    public static void startFromFragment(final eWindowManager.WindowLauncherBuilder aStarter,
                                         final Fragment aFragment) throws Exception {
        ActivityWindowLauncher contextStarter = WindowRegistry.findActivityStarter(aStarter.build().getWindowId());
        contextStarter.startInFragment(aStarter.build(), aFragment);
    }

}
