/*
 * Builds the alert dialog from the bound dialogContent, with positive, negative and neutral
 * buttons all wired to this fragment, so each click is reported through dismissWithButton with the
 * button's which value.
 */
package eu.pelravex.android.finance.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Simple implementation of {@link AlertDialogFragment}
 */
public class SimpleAlertDialogFragment extends AlertDialogFragment implements DialogInterface.OnClickListener {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ThemedDialogBuilder dialogBuilder = new ThemedDialogBuilder(getActivity());

		// All three buttons share this listener; the which argument tells them apart.
		dialogBuilder.setPositiveButton(dialogContent.getPositiveButton(), this) //
				.setNegativeButton(dialogContent.getNegativeButton(), this) //
				.setNeutralButton(dialogContent.getNeutralButton(), this) //
				.setTitle(dialogContent.getTitle()) //
				.setMessage(dialogContent.getMessage());

		return dialogBuilder.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dismissWithButton(which);
	}

}
