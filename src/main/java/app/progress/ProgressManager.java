package app.progress;

import app.core.NamedService;

import android.os.Bundle;

/**
 * Progress manager interface. Use it to show and hide progresses.
 */
public interface ProgressManager extends NamedService {
	/**
	 * Title prefix key for bundle with parameters sent to progress manager.
	 */
	String TITLE_PREFIX_KEY = "DIALOG_TITTLE_PREFIX";
	/**
	 * Message prefix key for bundle with parameters sent to progress manager.
	 */
	String MESSAGE_PREFIX_KEY = "DIALOG_MESSAGE_PREFIX";
	/**
	 * Service name to find instance of progress manager.
	 */
	String SERVICE_NAME = "PROGRESS_MANAGER_SERVICE";

	/**
	 * Update displayed values.
	 * 
	 * @param navigationValues
	 *            additional parameters for the progress, e.g.
	 *            {@link ProgressManager#TITLE_PREFIX_KEY} and
	 *            {@link ProgressManager#MESSAGE_PREFIX_KEY}
	 */
	void updateValues(Bundle navigationValues);

	/**
	 * Reset reference count and hide progress.
	 */
	void reset();

	/**
	 * Increment reference count. If reference count is more than 0 - progress
	 * is visible.
	 */
	void increment();

	/**
	 * Decrement reference count. If reference count is 0, progress is hidden.
	 */
	void decrement();

	/**
	 * Return information about progress visibility
	 * 
	 * @return true if progress visible, false otherwise
	 */
	boolean isShowing();
}
