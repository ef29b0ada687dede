package eu.pelravex.android.finance.base.common.progress;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Counts open showProgress calls and shows or hides the indication through a Handler, after the
 * show and hide delays. Subclasses say how the indication is shown and hidden.
 */
public abstract class ProgressCounter implements ProgressIndicator {

	/**
	 * Number of showProgress calls not yet matched by hideProgress. The owner writes it back when
	 * its state is restored.
	 */
	public int count;

	private final Set<ProgressIndicator.Listener> listeners = new LinkedHashSet<>(1);
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long showDelay;
	private long hideDelay;

	private final Runnable showRunnable = new Runnable() {
		@Override
		public void run() {
			onShow();
		}
	};

	private final Runnable hideRunnable = new Runnable() {
		@Override
		public void run() {
			onHide();
		}
	};

	/**
	 * Shows the indication.
	 */
	protected abstract void onShow();

	/**
	 * Hides the indication.
	 */
	protected abstract void onHide();

	@Override
	public void showProgress() {
		// Only the 0 to 1 step shows the indication and notifies; a hide still pending is
		// cancelled, so the indication stays up.
		if (++count == 1) {
			handler.removeCallbacks(hideRunnable);
			post(showRunnable, showDelay);
			notifyListeners(true);
		}
	}

	@Override
	public boolean isProgressShown() {
		return count > 0;
	}

	@Override
	public void hideProgress() {
		// Extra calls at 0 are ignored, so the count never goes negative.
		if (count == 0) {
			return;
		}
		if (--count == 0) {
			handler.removeCallbacks(showRunnable);
			post(hideRunnable, hideDelay);
			notifyListeners(false);
		}
	}

	@Override
	public boolean addListener(ProgressIndicator.Listener listener) {
		return listeners.add(listener);
	}

	@Override
	public boolean removeListener(ProgressIndicator.Listener listener) {
		return listeners.remove(listener);
	}

	/**
	 * Drops the pending show and hide steps. The count stays as it is.
	 */
	public void stop() {
		handler.removeCallbacks(showRunnable);
		handler.removeCallbacks(hideRunnable);
	}

	/**
	 * Called when the owner resumes with nothing in progress: an indication left from before is
	 * hidden.
	 */
	public void onIdleResume() {
		onHide();
	}

	/**
	 * Called when the owner is restored with a count of 0: an indication left from before is
	 * hidden.
	 */
	public void onIdleRestore() {
		onHide();
	}

	public void setShowDelay(long showDelay) {
		this.showDelay = showDelay;
	}

	public void setHideDelay(long hideDelay) {
		this.hideDelay = hideDelay;
	}

	/**
	 * A zero delay runs the step at once on the calling thread.
	 */
	private void post(Runnable step, long delay) {
		if (delay == 0) {
			step.run();
		} else {
			handler.postDelayed(step, delay);
		}
	}

	private void notifyListeners(boolean shown) {
		for (ProgressIndicator.Listener listener : listeners) {
			listener.onProgressChanged(shown);
		}
	}
}
