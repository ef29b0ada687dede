package eu.pelravex.android.finance.base.common.progress;

/**
 * Something that shows a progress indication while work runs. Calls are counted: every
 * showProgress must be matched by one hideProgress, and the indication stays up while any is open.
 */
public interface ProgressIndicator {

	void showProgress();

	boolean isProgressShown();

	void hideProgress();

	/**
	 * Returns false when the listener was already registered.
	 */
	boolean addListener(ProgressIndicator.Listener listener);

	boolean removeListener(ProgressIndicator.Listener listener);

	/**
	 * Told when the count moves between 0 and 1, so nested calls cause no extra notifications.
	 */
	interface Listener {
		void onProgressChanged(boolean shown);
	}
}
