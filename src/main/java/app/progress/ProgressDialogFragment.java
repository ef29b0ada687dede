/*
 * Retained DialogFragment that shows a spinner while work is in progress, using a reference count
 * so that nested increment() and decrement() calls keep one dialog. increment() raises the count
 * and shows the dialog at once; decrement() marks it closable and, 100 ms later on the main
 * handler, releaseReference() lowers the count and dismisses when it reaches zero while still
 * closable. An increment() within that delay clears the closable flag, so the dialog stays up.
 * attachFragmentManager must run before increment(), and the count and flag are saved and restored
 * across state loss.
 */
package app.progress;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class ProgressDialogFragment extends DialogFragment implements ProgressManager {
	public static final String TAG = "eIProgressManager";
	public static final String DIALOG_TAG = "PROGRESS";
	public static final boolean DEBUG = false;
	public static final String REFERENCE_COUNT_KEY = "PROGRESS_REFERNCE_COUNT";
	/**
	 * new Handler() binds to the looper of the thread that loads this class, and all instances
	 * share it.
	 */
	public static Handler mainHandler = new Handler();
	public static final String CAN_CLOSE_KEY = "PROGRESS_CAN_CLOSE";

	public static Handler getMainHandler() {
		return mainHandler;
	}

	@Override
	public void updateValues(Bundle navigationValues) {
	}

	public FragmentManager fragmentManager;
	/**
	 * May sit at -1 after extra releases; increment() lifts any negative value back to 0 before
	 * counting.
	 */
	public int referenceCount = 0;

	public boolean savingState = false;
	public boolean canClose = false;
	public boolean activityFinishing;

	/**
	 * Does nothing once the count is below zero, so it goes at most to -1; the dismiss only
	 * happens if no increment() has cleared canClose since the last decrement(). Example: count 1,
	 * decrement(), then 100 ms later count 0 and the dialog is hidden and dismissed.
	 */
	public synchronized void releaseReference() {
		if (referenceCount < 0) {
			return;
		}

		referenceCount--;
		if (canClose && referenceCount <= 0) {
			try {
				if (getDialog() != null) {
					getDialog().hide();
				}

				// dismissAllowingStateLoss lets the dismiss run even after the activity has saved
				// its state; exceptions from a detached fragment are swallowed.
				dismissAllowingStateLoss();
			} catch (Exception ex) {
				// ignored
			}
		}
	}

	public void attachFragmentManager(Bundle params, FragmentManager fm) {
		this.fragmentManager = fm;
	}

	@Override
	public void reset() {
		// Forces the count to 1 so the delayed release takes it to 0 and dismisses, whatever the
		// count was before.
		referenceCount = 1;
		decrement();
	}

	@Override
	public synchronized void increment() {
		if (referenceCount < 0) {
			referenceCount = 0;
		}

		referenceCount++;

		// Clearing the flag here stops a release still waiting from the previous decrement() from
		// closing the dialog.
		canClose = false;
		if (getDialog() != null) {
			getDialog().show();
		} else {
			// First show adds the fragment under DIALOG_TAG, which is how ProgressDialogHelper
			// finds it again; fragmentManager must already be attached.
			show(fragmentManager, DIALOG_TAG);
		}
		// Runs the pending show now so the fragment is added before this method returns.
		fragmentManager.executePendingTransactions();
	}

	@Override
	public synchronized void decrement() {
		canClose = true;

		// The release is delayed so a quick decrement-then-increment pair does not make the dialog
		// flicker.
		mainHandler.postDelayed(dismissRunnable, 100);
	}

	public Runnable dismissRunnable = new Runnable() {

		@Override
		public void run() {
			releaseReference();
			try{
				fragmentManager.executePendingTransactions();
				mainHandler.removeCallbacksAndMessages(this);
			} catch(Exception e) {
				// ignored
			}
		}
	};

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState != null) {
			// Restores the count saved in onSaveInstanceState, defaulting to 0.
			referenceCount = savedInstanceState.getInt(REFERENCE_COUNT_KEY, 0);
			canClose = savedInstanceState.getBoolean(CAN_CLOSE_KEY);
			if (canClose) {
				// closing was pending when the state was saved
				releaseReference();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retaining the instance keeps referenceCount and canClose alive across configuration
		// changes.
		setRetainInstance(true);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final ProgressDialog progressDlg = new ProgressDialog(getActivity());
		ProgressConfig config = (ProgressConfig) eMobileBankingApp.getGlobalConfigFactory().getConfig(ProgressConfig.progressConfigName);
		progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDlg.setMessage(getString(R.string.PROGRESS_DIALOG_LABEL));
		// Whether back can cancel comes from the global ProgressConfig; touching outside cannot
		// cancel.
		setCancelable(config.isCancellable());
		progressDlg.setCanceledOnTouchOutside(false);

		return progressDlg;
	}

	@Override
	public void onDestroyView() {
		if (getDialog() != null && getRetainInstance()) {
			// Clearing the listener keeps the dialog's teardown with the view from dismissing the
			// retained fragment.
			getDialog().setOnDismissListener(null);
		}

		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		// Read before super.onDetach(), while getActivity() still returns the activity.
		activityFinishing = getActivity().isFinishing();

		super.onDetach();
	}

	@Override
	public synchronized void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		savingState = true;
		super.onSaveInstanceState(outState);
		// The count and flag written here are read back in onActivityCreated.
		outState.putInt(REFERENCE_COUNT_KEY, referenceCount);
		outState.putBoolean(CAN_CLOSE_KEY, canClose);
	}

	@Override
	public boolean isShowing() {
		// Reports whether a dialog object exists, not whether it is currently visible.
		return getDialog() != null;
	}

}
