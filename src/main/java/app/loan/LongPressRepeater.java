/*
 * On touch down the view is clicked at once and a runnable is scheduled after the system
 * long-press timeout. While the finger stays down, the runnable clicks again and reschedules
 * itself with delays that shrink as repeatCount grows. Up or cancel removes the pending runnable
 * and clears the pressed state. pressedView and repeatCount are shared between onTouch and the
 * runnable.
 */
package app.loan;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Repeats clicks on a held view, getting faster the longer it is held.
 */
public class LongPressRepeater implements View.OnTouchListener {
	private final int LONG_PRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();
	private static class RepeatDelay {
		private static final int FIRST_STEP_COUNT = 5;
		private static final int SECOND_STEP_COUNT = 25;
		private static final int FIRST_DELAY = 250;
		private static final int SECOND_DELAY = 100;
		private static final int THIRD_DELAY = 40;
		private RepeatDelay() {
			// do nothing
		}
		/**
		 * Counts 0 to 5 give 250 ms, 6 to 25 give 100 ms and later ones 40 ms, so after the
		 * long-press timeout six repeats come 250 ms apart before they speed up.
		 */
		public static int delayFor(final int repeatCount) {
			int result;
			if (repeatCount <= FIRST_STEP_COUNT) {
				result = FIRST_DELAY;
			} else if (repeatCount <= SECOND_STEP_COUNT) {
				result = SECOND_DELAY;
			} else {
				result = THIRD_DELAY;
			}
			return result;
		}
	};
	private View pressedView;
	private int repeatCount;
	private Handler handler = new Handler();
	private Runnable repeatRunnable = new Runnable() {
		@Override
		public void run() {
			// A disabled view ends the chain: nothing is rescheduled and the pressed state is
			// cleared.
			if (pressedView.isEnabled()) {
				pressedView.performClick();
				// The delay uses the count before it is incremented, so the first repeat after the
				// long-press click waits 250 ms.
				handler.postDelayed(this, RepeatDelay.delayFor(repeatCount));
				repeatCount++;
			} else {
				pressedView.setPressed(false);
			}
		}
	};
	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		boolean result = true;
		switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					repeatCount = 0;
					// Removing the pending runnable first keeps a single chain running if a second
					// down arrives without an up.
					handler.removeCallbacks(repeatRunnable);
					handler.postDelayed(repeatRunnable, LONG_PRESS_TIMEOUT);
					pressedView = v;
					v.setPressed(true);
					pressedView.performClick();
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					handler.removeCallbacks(repeatRunnable);
					// Relies on an earlier ACTION_DOWN having set pressedView.
					pressedView.setPressed(false);
					pressedView = null;
					break;
				default:
					// Moves and other actions are left unconsumed by returning false.
					result = false;
					break;
				}
		return result;
	}
}
