/*
 * Builds a two-button alert asking the user to confirm leaving the application. The title,
 * question and button labels come from string resources. The confirm and cancel actions are handed
 * to listener objects that each receive this fragment.
 */
package eu.pelravex.base.mobilebanking.ui.base.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.R;

/**
 * Provide dialog - closing application
 *
 */
public class KillApplicationDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String questionText = ResourceUtils.getString(R.string.EXIT_QUESTION);
        String okText = ResourceUtils.getString(R.string.MESSAGE_OK);
        String noText = ResourceUtils.getString(R.string.ID_NO);
        String infoTitle = ResourceUtils.getString(R.string.INFORMATION_TITLE);

        // The builder uses the hosting activity, so onCreateDialog must run while the fragment is
        // attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(infoTitle);
        builder.setMessage(questionText);
        builder.setPositiveButton(okText, new ConfirmExitListener(this));
        builder.setNegativeButton(noText, new CancelExitListener(this));

        return builder.create();
    }

}
