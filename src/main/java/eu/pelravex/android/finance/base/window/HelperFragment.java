/*
 * Headless fragment added to a fragment manager under a caller-chosen tag. It holds its Callback
 * only through a WeakReference, so it does not keep the callback alive.
 */
package eu.pelravex.android.finance.base.window;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;

import app.window.SimpleWindow;

import java.lang.ref.WeakReference;

/**
 * Fragment added under a tag that holds a weakly referenced {@link Callback}.
 */
public class HelperFragment extends SimpleWindow {

	/**
	 * Starts with an empty reference, so get returns null before any callback is set.
	 */
	WeakReference<Callback> callbackRef = new WeakReference<Callback>(null);

	private static HelperFragment attach(FragmentManager fragmentManager, String tag, Callback callback) {
		// An existing fragment under the tag is reused and only its callback is replaced, so
		// repeated calls with the same tag add no second fragment.
		HelperFragment fragment = (HelperFragment) fragmentManager.findFragmentByTag(tag);
		if (fragment == null) {
			fragment = new HelperFragment();
			fragment.setCallback(callback);
			fragmentManager.beginTransaction().add(fragment, tag).commit();
		} else {
			fragment.setCallback(callback);
		}
		return fragment;
	}

	private Callback getCallback() {
		return callbackRef.get();
	}

	private void setCallback(Callback callback) {
		this.callbackRef = new WeakReference<HelperFragment.Callback>(callback);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (callbackRef.get() != null) {
			callbackRef.get();
		}
	}

	public interface Callback {

		void onComplete();

	}

}
