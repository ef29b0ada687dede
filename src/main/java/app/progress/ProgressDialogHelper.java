package app.progress;

import androidx.fragment.app.FragmentManager;

public class ProgressDialogHelper {
	/**
	 * Obtain the progress dialog fragment from the fragment manager or create one
	 * if not found, and attach the fragment manager to it.
	 * 
	 * @param fragmentManager
	 *            fragment manager the dialog is shown with
	 */
	public static ProgressDialogFragment obtainProgressDialog(FragmentManager fragmentManager) {
		// Reuses a dialog already registered under DIALOG_TAG, so repeated calls do not stack
		// several progress dialogs.
		ProgressDialogFragment progressDlg = (ProgressDialogFragment) fragmentManager.findFragmentByTag(ProgressDialogFragment.DIALOG_TAG);
		if (progressDlg == null) {
			progressDlg = new ProgressDialogFragment();
		}
		// Rebinds both found and new fragments, so the dialog shows and flushes through the
		// caller's current manager.
		progressDlg.attachFragmentManager(null, fragmentManager);
		return progressDlg;
	}

}
