/*
 * Builds the confirmation alert from the inherited dialogContent, setting positive, negative and
 * neutral buttons, title and message, with the fragment itself as the listener for all three
 * buttons.
 */
package app.dialogs;

import app.dialog6.AlertDialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class ConfirmDialogFragment extends AlertDialogFragment implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int buttonId) {
        // Each of the three buttons lands here with its button id, which onButtonClicked receives
        // unchanged.
        onButtonClicked(dialogInterface, buttonId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton(dialogContent.getPositiveButtonLabel(), this).setNegativeButton(dialogContent.getNegativeButtonLabel(), this).setNeutralButton(dialogContent.getNeutralButtonLabel(), this).setTitle(dialogContent.getTitle()).setMessage(dialogContent.getMessage());
        return builder.create();
    }
}
