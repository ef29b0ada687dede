/*
 * Maps string names to request codes and result callbacks, launches activities through an
 * ActivityLauncher, and routes each returning result to the callback stored under its name. A
 * result with no callback waits in pendingResults until register or dispatchPendingResults hands
 * it over. Request codes come from a RequestCodeMap backed by the state registry.
 */
package app.activityresult;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lifecycle4.StateRegistry;
import app.register.RequestCodeMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ActivityResultRegistry implements ActivityResultRequester, ActivityResultHandler {
	public static final int INITIAL_CAPACITY = 5;
	public ActivityLauncher launcher;
	public RequestCodeMap<String> requestCodes;
	/**
	 * One callback per name; registering again under the same name replaces the earlier callback.
	 */
	public Map<String, ResultCallback> callbacks = new HashMap<String, ResultCallback>(INITIAL_CAPACITY);
	/**
	 * Holds at most one undelivered result per name, so a second result that arrives before any
	 * callback overwrites the first.
	 */
	public Map<String, PendingResult> pendingResults = new HashMap<String, PendingResult>(INITIAL_CAPACITY);

	public ActivityResultRegistry(ActivityLauncher launcher, StateRegistry stateRegistry) {
		this.launcher = launcher;
		this.requestCodes = new RequestCodeMap<String>(getClass().getName(), 0, stateRegistry);
	}

	@Override
	public void unregister(@NonNull String name) {
		callbacks.remove(name);
	}

	@Override
	public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// Only codes that the map resolves to a name are handled; any other code is ignored here.
		String tag = requestCodes.getKey(requestCode);
		if (tag != null) {
			dispatchResult(tag, resultCode, data);
		}
	}

	@Override
	public void launchForResult(@NonNull String registrarName, @NonNull Intent intent,
		@Nullable ResultCallback callback) {
		int requestCode = registerAndGetRequestCode(registrarName, callback);
		launcher.startActivityForResult2(intent, requestCode);
	}

	@Override
	public void launchWithOptions(@NonNull String registrarName, @NonNull Intent intent,
		@Nullable ResultCallback callback, @Nullable Bundle options) {
		int requestCode = registerAndGetRequestCode(registrarName, callback);
		launcher.startActivityForResultWithOptions(intent, requestCode, options);
	}

	@Override
	public int getRequestCode(@NonNull String name) {
		return requestCodes.getRequestCode(name);
	}

	@Override
	public void register(@NonNull String name, @NonNull ResultCallback callback) {
		PendingResult pending = pendingResults.get(name);
		if (pending != null && isActive()) {
			// a result arrived before the callback was registered
			pending.deliver(callback);
			// Removed after delivery so that dispatchPendingResults cannot hand the same result
			// over a second time.
			pendingResults.remove(name);
		}
		callbacks.put(name, callback);
	}

	/**
	 * Always true here; if a subclass returned false, every result would stay pending and register
	 * would not flush them.
	 */
	public boolean isActive() {
		return true;
	}

	public final void dispatchResult(String name, int resultCode, Intent data) {
		ResultCallback callback = callbacks.get(name);
		if (callback != null && isActive()) {
			callback.onResult(resultCode, data);
			return;
		}
		// keep the result until a callback can take it
		pendingResults.put(name, new PendingResult(resultCode, data));
	}

	public void dispatchPendingResults() {
		// Iterates over a copy because dispatchResult may put a name back into pendingResults
		// while the loop is running.
		Set<String> names = new HashSet<String>(pendingResults.keySet());
		for (String name : names) {
			PendingResult pending = pendingResults.remove(name);
			dispatchResult(name, pending.resultCode, pending.data);
		}
	}

	public final int registerAndGetRequestCode(String name, @Nullable ResultCallback callback) {
		// A null callback leaves any callback already stored under the name in place, so a launch
		// can rely on an earlier register call.
		if (callback != null) {
			callbacks.put(name, callback);
		}
		return getRequestCode(name);
	}

	public static class PendingResult {
		public int resultCode;
		public Intent data;

		public PendingResult(int resultCode, Intent data) {
			this.resultCode = resultCode;
			this.data = data;
		}

		public void deliver(ResultCallback callback) {
			callback.onResult(resultCode, data);
		}
	}
}
