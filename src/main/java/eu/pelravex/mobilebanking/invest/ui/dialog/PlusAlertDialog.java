/*
 * Builds an AlertDialog from the inherited dialogContent, with this fragment as the listener for
 * all three buttons, and dismisses it with whichever button was pressed.
 */
package eu.pelravex.mobilebanking.invest.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import eu.pelravex.android.finance.base.dialog.AlertDialogFragment;

public class PlusAlertDialog extends AlertDialogFragment implements DialogInterface.OnClickListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // AlertDialog hides any button whose text is null or empty, so dialogContent decides which
        // of the three buttons appear.
        builder.setPositiveButton(dialogContent.getPositiveButtonText(), this)
                .setNegativeButton(dialogContent.getNegativeButtonText(), this)
                .setNeutralButton(dialogContent.getNeutralButtonText(), this)
                .setTitle(dialogContent.getTitle())
                .setMessage(dialogContent.getMessage());

        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL, and it is
        // passed on to dismissWithButton unchanged.
        dismissWithButton(which);
    }
}
