/*
 * Builds the window launch for a notification action in two layers. An inner builder targets the
 * action's own window. It carries the back-key mode, the action index and any action parameters.
 * That builder is then stored as an extra in an outer launcher for windowId, which is -6 unless a
 * window id is given. launch hands the outer launcher to the controller, and launchAndExit does so
 * in exit-app mode. openPortfolio is a separate path: it refreshes the session and returns a
 * launcher for window 136.
 */
package notification;

import app.config5.PushConfig;
import app.core.ConfigAccess;

import com.dorrebex.android.modules.notificationaction.NotificationAction;
import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.mobilebanking.ui.base.common.BackKeyMode;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class NotificationWindowLauncher {
    public int windowId;
    public NotificationAction notification;
    public ControllerHost controller;

    public NotificationWindowLauncher(ControllerHost aController, NotificationAction aNotification) {
        this.controller = aController;
        this.notification = aNotification;
        this.windowId = -6;
    }

    /**
     * Runs the two-argument constructor first, then replaces its default window id.
     */
    public NotificationWindowLauncher(ControllerHost aController, NotificationAction aNotification, int aWindowId) {
        this(aController, aNotification);
        this.windowId = aWindowId;
    }

    public eWindowManager.WindowLauncherBuilder createLauncher(boolean exitApp) {
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(this.notification.getWindowID());
        BackKeyMode mode = BackKeyMode.NORMAL;
        // With exitApp true the back key leaves the app; otherwise it returns to the previous
        // window.
        if(exitApp) {
            mode = BackKeyMode.EXIT_APP;
        } else {
            mode = BackKeyMode.BACK_TO_LASTWINDOW;
        }

        builder.putExtra("EXIT_ON_BACK", mode);
        builder.putExtra("PARAMETR", this.notification.getIndex());
        Dictionary dictionary = this.notification.getParameters();
        if(dictionary != null) {
            // The action's parameters go straight into the inner intent's extras, next to the
            // values put above. Nothing is copied when the action has no parameters.
            dictionary.fillBundle(builder.windowIntent.getExtras());
        }

        eWindowManager.WindowLauncherBuilder launcher = eWindowManager.forWindow(this.windowId);
        // The outer launcher carries the fully built inner builder as an extra.
        launcher.putExtra("ADDTIONAL_WINDOW_LAUNCHER", builder);
        return launcher;
    }

    public eWindowManager.WindowLauncherBuilder openPortfolio() throws Exception {
        eMobileBankingApp.getInstance().refreshSession(true);
        eWindowManager.WindowLauncherBuilder launcher = eWindowManager.forWindow(136);
        launcher.putExtra("PARAMETR", "EMB_Portfolio");
        return launcher;
    }

    public void launchAndExit() throws Exception {
        ConfigAccess.getConfigByClass(PushConfig.class);
        // Launches in exit-app mode, so back from the notification window leaves the app.
        this.launch(true);
    }

    public void launch(boolean exitApp) throws Exception {
        eWindowManager.WindowLauncherBuilder launcher = this.createLauncher(exitApp);
        this.controller.launch(launcher);
    }
}
