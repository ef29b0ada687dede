/*
 * Asks, in a DialogFragment, whether to exit, taking all of its text from string resources. The
 * positive button dismisses the fragment and then calls AppRestarter.killApp. The negative button
 * only dismisses. The dialog is rebuilt from resources on each onCreateDialog, so it keeps no
 * state of its own.
 */
package app.dialog4;

import app.format.AppRestarter;
import app.util3.ResourceUtils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import eu.pelravex.mobilebanking.R;

public class ExitConfirmDialog extends DialogFragment
{
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		String message = ResourceUtils.getString3(R.string.EXIT_QUESTION);
		// The positive button is labelled with the OK string, not a yes string, and is paired with
		// the No string.
		String positiveButton = ResourceUtils.getString3(R.string.MESSAGE_OK);
		String negativeButton = ResourceUtils.getString3(R.string.ID_NO);
		String title = ResourceUtils.getString3(R.string.INFORMATION_TITLE);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				// The fragment is dismissed before killApp, so the dialog closes first.
				dismiss();
				AppRestarter.killApp();
			}
			
		});
		builder.setNegativeButton(negativeButton, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				dismiss();
			}
			
		});
		return builder.create();
	}
}
