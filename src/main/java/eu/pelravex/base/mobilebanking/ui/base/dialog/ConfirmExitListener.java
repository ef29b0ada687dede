package eu.pelravex.base.mobilebanking.ui.base.dialog;

import app.format.AppRestarter;

import android.content.DialogInterface;

/**
 * Positive button of the exit question: closes the dialog and kills the application.
 */
public class ConfirmExitListener implements DialogInterface.OnClickListener {

    public final KillApplicationDialog dialog;

    public ConfirmExitListener(KillApplicationDialog aDialog) {
        dialog = aDialog;
    }

    @Override
    public void onClick(DialogInterface aDialog, int aWhich) {
        dialog.dismiss();
        AppRestarter.killApp();
    }
}
