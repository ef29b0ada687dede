/*
 * Builds its dialog in onCreateDialog from dialogContent, which AlertDialogFragment.onCreate has
 * already bound, and sets itself as the listener of all three buttons.
 */
package app.dialog6;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Alert dialog built from the dialog content with positive, negative and neutral buttons.
 */
public class ConfigurableAlertDialogFragment extends AlertDialogFragment implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each button arrives here with its own which value, so one listener serves positive,
        // negative and neutral and passes that value on to onButtonClicked.
        onButtonClicked(dialog, which);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // AlertDialogLayoutBuilder places the title and message in its custom layout.
        AlertDialog.Builder builder = new AlertDialogLayoutBuilder(getActivity());

        builder
                .setPositiveButton(dialogContent.getPositiveButtonLabel(), this)
                .setNegativeButton(dialogContent.getNegativeButtonLabel(), this)
                .setNeutralButton(dialogContent.getNeutralButtonLabel(), this)
                .setTitle(dialogContent.getTitle())
                .setMessage(dialogContent.getMessage());

        return builder.create();
    }
}
