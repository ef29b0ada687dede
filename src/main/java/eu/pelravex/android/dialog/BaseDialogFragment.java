/*
 * Dialog fragment base that sends its dialog events, including cancellation, to a single callback.
 * That callback is a DialogCallback resolved for this dialog if one is found, and otherwise a
 * default handler built around the fragment.
 */
package eu.pelravex.android.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import callbacks.CallbackResolver;

/**
 * Simple dialog.
 */
public class BaseDialogFragment extends DialogFragment {

	/**
	 * Fallback handler, created once for each fragment instance and given a reference to it.
	 */
	private final DialogCallback listener = new DefaultDialogHandler(this);

	// Prefers a callback resolved for this dialog, otherwise falls back to the default handler.
	private DialogCallback resolveListener() {
		DialogCallback callback = CallbackResolver.resolve(this, DialogCallback.class);
		if (callback != null) {
			return callback;
		}
		return listener;
	}

	/**
	 * Dismiss is called before the event is posted, so the listener handles the event after the
	 * dismiss request has been made.
	 */
	public final void dismissWithEvent(final DialogEvent event) {
		dismiss();
		postEvent(event);
	}

	public final void postEvent(final DialogEvent event) {
		resolveListener().onDialogEvent(event, this);
	}

	private void postCancelled() {
		postEvent(new DialogEvent(EventType.CANCELLED, null));
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		postCancelled();
	}

	private static Bundle defaultArguments() {
		return null;
	}

}
