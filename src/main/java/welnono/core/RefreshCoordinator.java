/*
 * Guards change dispatch with a busy counter. While the counter is above zero, dispatched event
 * batches are dropped. An accepted batch goes to the delegate, then listeners are notified after
 * two trips through the handler queue, which is also when the counter drops again. Listeners are
 * kept in a list, each is notified after every accepted batch, and none are ever removed.
 */
package welnono.core;

import app.dispatch.ChangeDispatcher;
import app.model.PropertyEvent;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class RefreshCoordinator implements ChangeDispatcher {
	/**
	 * A Handler built with no arguments binds to the creating thread's Looper, and the runnables
	 * posted below run on that thread.
	 */
	public Handler handler = new Handler();
	public ChangeDispatcher delegate;
	public int busyCount = 0;
	public List<RefreshListener> pendingListeners = new ArrayList<>();

	public RefreshCoordinator(ChangeDispatcher delegate) {
		this.delegate = delegate;
	}

	@Override
	public void dispatch(final List<PropertyEvent> events) {
		// Batches that arrive during a delegate dispatch, or before the second posted runnable
		// runs, are discarded rather than queued.
		if (busyCount > 0) return;

		adjustBusy(true);
		delegate.dispatch(events);

		// listeners are notified only after two passes through the handler queue
		handler.postDelayed(new Runnable() {
			public final void scheduleNotify() {
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// This decrement balances the increment made in dispatch, which reopens
						// the coordinator before listeners run.
						adjustBusy(false);
						for (RefreshListener listener : pendingListeners) {
							listener.onRefreshed();
						}
					}
				}, 0);
			}

			@Override
			public void run() {
				scheduleNotify();
			}
		}, 0);
	}


	/**
	 * Same as dispatch; the form screens call it after they changed fields themselves.
	 */
	public void refresh(List<PropertyEvent> events) {
		dispatch(events);
	}

	public void addListener(RefreshListener listener) {
		pendingListeners.add(listener);
	}

	public boolean isBusy() {
		return busyCount > 0;
	}

	public void adjustBusy(boolean flag) {
		if (flag) {
			busyCount++;
		} else {
			busyCount--;
		}
	}

	@Deprecated
	public void registerListener(RefreshListener listener) {
		addListener(listener);
	}

	public interface RefreshListener {
		void onRefreshed();
	}
}
