/*
 * Declares the window-controller contract: the host ActivityController, title text, a model,
 * closing with an eActivity.eCloseReason, a fragment id and parameter bundle, launching windows
 * through eWindowManager builders, popup-message dispatch and processing, and access to dialogs
 * and preferences; state saving comes from StateSaver.
 */
package eu.pelravex.base.mobilebanking.ui.base;

import app.dialog4.DialogManager;
import app.dynamicmenu.ActivityController;
import app.dynamicmenu.PopupMessage;
import app.dynamicmenu.StateSaver;
import app.prefs2.PrefsFactory;
import app.window.ManagerHolder;

import android.os.Bundle;

import eu.pelravex.base.system.eWindowManager;

/**
 * Bazowy interfejs kontrolera okna.
 */
public interface ControllerHost extends StateSaver {
    @Deprecated
    public void setHost(ActivityController host) throws Exception;

    public ActivityController getHost();

    public String getTitleText();

    @Deprecated
    public void refresh();

    public ManagerHolder getModel();

    public void close(eActivity.eCloseReason aReason);

    public void setFragmentId(Integer fragmentId);

    public Bundle getParameters();

    public boolean applyParameters(Bundle params);

    /**
     * Takes a request id, while launch below takes none and may throw a checked exception.
     */
    public void launchWindow(eWindowManager.WindowLauncherBuilder aLauncherBuilder, int aRequestId);

    public void launch(eWindowManager.WindowLauncherBuilder aLauncherBuilder) throws Exception;

    public void dispatchMessage(PopupMessage aMessage) throws Exception;

    public void processMessage(PopupMessage aPopupMessage) throws Exception;

    public DialogManager getDialogManager();

    PrefsFactory getPreffer();
}
