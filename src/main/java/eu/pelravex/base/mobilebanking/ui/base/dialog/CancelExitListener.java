package eu.pelravex.base.mobilebanking.ui.base.dialog;

import android.content.DialogInterface;

/**
 * Negative button of the exit question: only closes the dialog.
 */
public class CancelExitListener implements DialogInterface.OnClickListener {

    public final KillApplicationDialog dialog;

    public CancelExitListener(KillApplicationDialog aDialog) {
        dialog = aDialog;
    }

    @Override
    public void onClick(DialogInterface aDialog, int aWhich) {
        dialog.dismiss();
    }
}
