/*
 * Progress indicator shown as a transparent, non-cancelable dialog fragment, found by a fixed tag
 * so that an activity reuses one instance. Showing, hiding and listener calls are passed to a
 * ProgressCounter that is given this fragment. The fragment writes the counter's count into saved
 * state and reads it back. It also tells the counter when it stops, and when it resumes or
 * restores with a count of zero. A fragment manager passed in at creation is kept so the dialog
 * can be shown before it is attached.
 */
package eu.pelravex.android.finance.base.common.progress;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.pelravex.android.finance.core.R;

/**
 * Progress indicator shown as a dialog fragment; the progress count is kept across state restores.
 */
public class DialogProgressManager extends DialogFragment implements ProgressIndicator {

	public static final String PROGRESS_TAG = "DialogProgressManager.PROGRESS_TAG";

	public static final String PROGRESS_COUNT_KEY = "PROGRESS_COUNT";

	/**
	 * Set by create. getManager uses it only when getFragmentManager returns null, as it does
	 * before the fragment is added.
	 */
	FragmentManager fragmentManager;
	protected ProgressCounter progressCounter = new DialogProgressCounter(this);

	private static DialogProgressManager create(final FragmentManager fragmentManager) {
		DialogProgressManager dialogProgressManager = new DialogProgressManager();
		dialogProgressManager.setFragmentManager(fragmentManager);
		return dialogProgressManager;
	}

	public static DialogProgressManager forActivity(final FragmentActivity activity) {
		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		// Reuses the instance the manager already holds under PROGRESS_TAG, so a count restored in
		// its onCreate stays with it.
		DialogProgressManager dialogProgressManager = (DialogProgressManager) fragmentManager.findFragmentByTag(PROGRESS_TAG);
		if (dialogProgressManager == null) {
			dialogProgressManager = create(fragmentManager);
		}

		return dialogProgressManager;
	}

	@Override
	public void onStop() {
		super.onStop();
		progressCounter.stop();
	}

	@Override
	public void onStart() {
		super.onStart();
		if (getDialog() == null) {
			return;
		}
		getDialog().getWindow().setWindowAnimations(R.style.dialog_animation_fade);
	}

	@Override
	public void onResume() {
		super.onResume();
		// A count of zero on resume means no progress is pending, so the counter gets its
		// idle-resume call.
		if (progressCounter.count == 0) {
			progressCounter.onIdleResume();
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// restores the progress count kept in onSaveInstanceState
			restoreCount(savedInstanceState);
		}
	}

	private void restoreCount(Bundle savedInstanceState) {
		// getInt returns 0 when the key is missing, so a bundle without a saved count is treated
		// as idle.
		progressCounter.count = savedInstanceState.getInt(PROGRESS_COUNT_KEY);
		if (progressCounter.count == 0) {
			progressCounter.onIdleRestore();
		}
	}

	protected final void setFragmentManager(final FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.progress_view_layout, null);
	}

	private void showIfNeeded() {
		FragmentManager fragmentManager = getManager();
		// Shows only when not yet added and the manager has not saved its state, because
		// committing a show after state is saved throws.
		if (fragmentManager != null && !isAdded() && !fragmentManager.isStateSaved()) {
			show(fragmentManager, PROGRESS_TAG);
		}
	}

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

		// Both the back key and outside touches are blocked, so the user cannot close the progress
		// dialog.
		setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@Override
	public final void showProgress() {
		progressCounter.showProgress();
	}

	@Override
	public final boolean isProgressShown() {
		return progressCounter.isProgressShown();
	}

	@Override
	public final void hideProgress() {
		progressCounter.hideProgress();
	}

	@Override
	public final boolean addListener(final ProgressIndicator.Listener listener) {
		return progressCounter.addListener(listener);
	}

	@Override
	public final boolean removeListener(final ProgressIndicator.Listener listener) {
		return progressCounter.removeListener(listener);
	}

	private FragmentManager getManager() {
		FragmentManager fragmentManager = getFragmentManager();
		return (fragmentManager == null) ? this.fragmentManager : fragmentManager;
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// The raw count is stored here and read back by restoreCount in onCreate.
		outState.putInt(PROGRESS_COUNT_KEY, progressCounter.count);
	}

	private void updateCounts(long times, long timesF) {
		progressCounter.setShowDelay(times);
		progressCounter.setHideDelay(timesF);
	}
}
