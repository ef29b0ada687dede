package eu.pelravex.android.finance.base.common.progress;

import android.support.v4.app.FragmentManager;

/**
 * Counter of a DialogProgressManager: showing adds the dialog under PROGRESS_TAG, hiding dismisses
 * it.
 */
public class DialogProgressCounter extends ProgressCounter {

	private final DialogProgressManager dialog;

	public DialogProgressCounter(final DialogProgressManager dialog) {
		this.dialog = dialog;
	}

	/**
	 * Uses the manager the dialog is added to, else the one it was created for. Nothing is shown
	 * after the state was saved.
	 */
	@Override
	protected void onShow() {
		FragmentManager fragmentManager = dialog.getFragmentManager() == null ? dialog.fragmentManager : dialog.getFragmentManager();
		if (fragmentManager != null && !dialog.isAdded() && !fragmentManager.isStateSaved()) {
			dialog.show(fragmentManager, DialogProgressManager.PROGRESS_TAG);
		}
	}

	@Override
	protected void onHide() {
		if (dialog.isAdded()) {
			dialog.dismissAllowingStateLoss();
		}
	}
}
