/*
 * Base alert dialog fragment whose content, an AlertDialogBuilder, travels in the arguments bundle
 * under DIALOG_CONTENT_TAG and is bound to a field before creation. Button clicks are reported as
 * ButtonClickedEvent objects through the base class event path.
 */
package eu.pelravex.android.finance.base.dialog;

import android.os.Bundle;
import android.support.annotation.VisibleForTesting;

import eu.pelravex.android.dialog.BaseDialogFragment;
import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.utils.annotations.Parameter;
import eu.pelravex.utils.annotations.SaveState;

import state.ArgumentBinder;
import app.bundlestate.SaveStateBinder;

public class AlertDialogFragment extends BaseDialogFragment {

	@VisibleForTesting
	public final static String DIALOG_CONTENT_TAG = "DIALOG_CONTENT_TAG";

	@Parameter(DIALOG_CONTENT_TAG)
	@SaveState(DIALOG_CONTENT_TAG)
	protected AlertDialogBuilder dialogContent;

	public static AlertDialogFragment newInstance(AlertDialogBuilder dialogContent) {
		AlertDialogFragment dialog = new AlertDialogHolder().fragment;
		Bundle bundle = new Bundle();
		bundle.putParcelable(DIALOG_CONTENT_TAG, dialogContent);
		dialog.setArguments(bundle);
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstance) {
		// Arguments are bound before saved state is restored, so a saved dialogContent replaces
		// the one from arguments. One of the two must set the field before setCancelable reads it.
		if (getArguments() != null) {
			ArgumentBinder.bind(this, getArguments());
		}
		if (savedInstance != null) {
			SaveStateBinder.restoreAll(this, savedInstance);
		}
		setCancelable(dialogContent.isCancelable());
		super.onCreate(savedInstance);
	}

	private AlertDialogBuilder getDialogContent() {
		return dialogContent;
	}

	protected final void dismissWithButton(final int which) {
		// Unlike dismissWithEvent, this only posts the event and does not call dismiss.
		postEvent(new ButtonClickedEvent(which));
	}
}
