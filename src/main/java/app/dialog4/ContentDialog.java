/*
 * Hosts, as a DialogFragment, a dialog described by a DialogContent that belongs to another
 * fragment. newInstance stores the content id and the parent fragment's tag in the arguments.
 * onCreateDialog finds the parent by that tag, takes the content with that id from the parent's
 * getDialogs(), and builds a dialog that cannot be cancelled. When the parent or its controller is
 * missing, it returns an empty Dialog so the fragment still has one.
 */
package app.dialog4;

import app.dynamicmenu.ActivityController;
import app.error2.ErrorHandler;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ContentDialog extends DialogFragment
{
	
	public static final String DIALOG_CONTENT_ID_KEY = "DIALOG_CONTENT_BUNDLE_ID";
	public static final String PARENT_TAG_KEY = "FRAGMENT_PARRENT_TAG";
	
	public static ContentDialog newInstance(Integer dialogContentId,
	                                        String aParrentFragmentTag)
	{
		ContentDialog dialogFragment = new ContentDialog();
		Bundle bundle = new Bundle();
		bundle.putSerializable(DIALOG_CONTENT_ID_KEY, dialogContentId);
		
		bundle.putSerializable(PARENT_TAG_KEY, aParrentFragmentTag);
		dialogFragment.setArguments(bundle);
		return dialogFragment;
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		String parentTag = (String) getArguments().getSerializable(
				PARENT_TAG_KEY);
		Integer id = (Integer) getArguments().getSerializable(
				DIALOG_CONTENT_ID_KEY);
		// The tag passed to newInstance must be the tag the parent fragment was added under, or
		// the lookup returns null.
		ActivityController parrentFragment = (ActivityController) getFragmentManager().findFragmentByTag(
				parentTag);
		if (parrentFragment != null)
		{
			// A parent without a controller gets an empty Dialog in place of its content.
			if (parrentFragment.getController() == null)
			{	
				return new Dialog(getActivity());
			}
			// The id must be registered in the parent's dialogs, because get returns null for an
			// unknown id and createDialog is then called on it.
			DialogContent dialogContent = parrentFragment
					.getDialogs().get(id);
			Dialog dialog = dialogContent.createDialog(getActivity());
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			// Both the dialog and the fragment are made non-cancelable, so neither the back key
			// nor a tap outside closes it.
			setCancelable(false);
			return dialog;
		}
		else
		{
			// The error is reported with its code, and an empty Dialog is still returned so
			// onCreateDialog never returns null.
			ErrorHandler.show(new NullPointerException("Fragment is null propably "
					+ "function getActivityId() return bad WindowId"),108115);
			return new Dialog(getActivity());
		}
	}
	
}
