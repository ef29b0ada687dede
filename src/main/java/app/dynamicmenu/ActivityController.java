/*
 * Gives code that drives a screen the controller's handler, context, host and dialog manager, plus
 * redraw, launching an activity for a result and a busy flag, on top of event handling.
 */
package app.dynamicmenu;

import app.dialog4.DialogManager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;

public interface ActivityController extends EventHandler {
    public Handler getHandler();

    public Context getContext();

    public void invalidate();

    public void startActivityForResult(Intent intent, int requestCode);



    public void setBusy(boolean aBusy) throws Exception;

    public ControllerHost getController();

    public DialogManager getDialogs();

}
