package app.permission2;

import app.lifecycle4.LifecycleAware;
import app.lifecycle4.StateRegistry;
import app.register.RequestCodeMap;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.pelravex.android.permissions.PermissionResult;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * It is a permission manager pattern implementation. It is class used in request permission process
 * to organize
 * returning result to caller and show him results. During request and return callback from system
 * {@link Activity}
 * is freezing so in manager is implemented pause feature. If {@link Activity} enter to background
 * {@link
 * PermissionManager} should thus enter in the paused state and results are stored, and are not deliver to an caller
 * if appropriate callback in caller did not register {@link PermissionManager#registerCallback(String,
 * PermissionCallback)} method.
 */
public class PermissionManager implements PermissionRequester, LifecycleAware.LifecycleObserver {
    /**
     * Sizes only the pending-results map; callbacks use the default capacity.
     */
    public static final int INITIAL_CAPACITY = 5;
    /**
     * At most one undelivered result per request key; a newer result for the same key replaces the
     * older one.
     */
    public final Map<String, PendingResult> pendingResults = new HashMap<>(INITIAL_CAPACITY);
    public final Map<String, PermissionCallback> callbacks = new HashMap<>();
    /**
     * Turns request keys into the int codes the platform needs; deliverResult relies on keyFor
     * reversing codeFor.
     */
    public final RequestCodeMap<String> requestCodes;
    public RequestListener listener;
    /**
     * Starts true, so results are delivered immediately until the lifecycle methods change it.
     */
    public boolean resumed = true;
    public final PermissionTarget host;

    public PermissionManager(@NonNull final PermissionTarget host, @NonNull StateRegistry stateRegistry, LifecycleAware lifecycle) {
        requestCodes = new RequestCodeMap<>(getClass().getName(), 0, stateRegistry);
        this.host = host;
        lifecycle.addLifecycleObserver(this);
    }

    /**
     * Sends {@link PermissionManager.PendingResult#result} to
     * {@link PermissionCallback#onPermissionResult(String,
     * PermissionResult)} which previous was not delivered because activity or fragment was i background. After send not
     * deliver results are removed from result list
     */
    private void deliverPendingResults() {
        if (!pendingResults.isEmpty()) {
            // Iterate over a copy of the keys, because entries are removed from pendingResults
            // inside the loop.
            Set<String> permissions = new HashSet<>(pendingResults.keySet());
            for (final String permission : permissions) {
                final PermissionCallback callback = callbacks.get(permission);
                // Results without a registered callback stay pending for a later call.
                if (callback != null) {
                    final PendingResult pendingResult = pendingResults.remove(permission);
                    if (pendingResult != null) {
                        pendingResult.deliver(callback);
                    }
                }
            }
        }
    }

    @Override
    public void unregisterCallback(@NonNull final String requestKey) {
        callbacks.remove(requestKey);
    }

    @Override
    public void requestIfNeeded(@NonNull final Collection<String> permissions, @NonNull final String requestKey) {
        // If any permission is not granted, the whole set is requested, including those already
        // granted.
        boolean hasDenied = hasDenied(permissions);
        if (hasDenied) {
            requestDirectly(permissions, requestKey);
        } else {
            // All granted: no system request is made; an all-granted result is built locally and
            // delivered the same way.
            requestImmediately(permissions, requestKey);
        }
    }

    @Override
    public void requestIfNeededArray(@NonNull String[] permissions, @NonNull String requestKey) {
        final List<String> permList = Arrays.asList(permissions);
        requestIfNeeded(permList, requestKey);
    }

    /**
     * Add callback which should receiver result and clear from pending callback list (called when permission request
     * operation is complete). if activity or fragment is resume permission result is already prepared to send
     * otherwise store result in queue
     *
     * @param requestKey identifier key under which result is associate with callback
     * @param callback   particular callback for permission result
     */
    @Override
    public void registerCallback(@NonNull final String requestKey, @NonNull final PermissionCallback callback) {
        final PendingResult pendingResult = pendingResults.get(requestKey);
        // A pending result goes straight to this callback, and the callback is then not stored, so
        // later results for this key wait until it is registered again.
        if (pendingResult != null && resumed) {
            pendingResult.deliver(callback);
            pendingResults.remove(requestKey);
        } else {
            // Kept for later results; a result pending while paused is delivered by
            // deliverPendingResults.
            callbacks.put(requestKey, callback);
        }
    }

    @Override
    public void onShow() {
        resumed = false;
    }

    @Override
    public void onHide() {
        resumed = true;
        deliverPendingResults();
    }

    /**
     * An empty collection counts as nothing denied.
     */
    public final boolean hasDenied(Collection<String> permissions) {
        for (final String permission : permissions) {
            final int status = host.checkSelfPermission(permission);
            if (status != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delivers permission result. If {@link PermissionCallback} is registered result is delivered immediately
     * otherwise pend result until register {@link PermissionCallback}.
     *
     * @param requestCode  request unique identifier
     * @param permissions  permission array
     * @param grantResults grant result array for associate permission array
     */
    public void deliverResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        final PermissionResult result = new PermissionResult(permissions, grantResults);
        final String requestKey = requestCodes.getKey(requestCode);
        final PermissionCallback callback = callbacks.get(requestKey);
        final PendingResult pendingResult = new PendingResult(requestKey, result);

        // The callback stays registered after delivery, so the same key can receive further
        // results.
        if (callback != null && resumed) {
            pendingResult.deliver(callback);
        } else {
            pendingResults.put(requestKey, pendingResult);
        }
    }

    public final void requestDirectly(Collection<String> permissions, String requestKey) {
        Class<String[]> type = String[].class;
        // Copies the permissions into a typed String[] as requestPermissions needs.
        String[] p = Arrays.copyOf(permissions.toArray(), permissions.toArray().length, type);
        final int requestCode = requestCodes.getRequestCode(requestKey);
        host.requestPermissions(p, requestCode);
        // The listener hears about the request only after it has been handed to the host.
        if (listener != null) {
            listener.onRequestSent(p, requestCode);
        }
    }

    public final void requestImmediately(@NonNull Collection<String> permissions, @NonNull String requestKey) {
        final int requestCode = requestCodes.getRequestCode(requestKey);
        final int[] grantedResult = new int[permissions.size()];
        // Every entry is PERMISSION_GRANTED, one per permission in the array passed below.
        Arrays.fill(grantedResult, PackageManager.PERMISSION_GRANTED);
        deliverResult(requestCode, permissions.toArray(new String[permissions.size()]), grantedResult);
    }

    public void setListener(@Nullable RequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The listener sees the raw system result before it is delivered or queued.
        if (listener != null) {
            listener.onResultReceived(requestCode, permissions, grantResults);
        }
        deliverResult(requestCode, permissions, grantResults);
    }

    public interface RequestListener {
        void onRequestSent(@NonNull String[] permissions, int requestCode);

        void onResultReceived(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
    }

    /**
     * Pairs a request key with its result; the field named permission holds that key, and it is
     * what the callback receives as its first argument.
     */
    public static class PendingResult {
        public final PermissionResult result;
        public final String permission;

        public PendingResult(String permission, PermissionResult result) {
            this.result = result;
            this.permission = permission;
        }

        public void deliver(PermissionCallback callback) {
            callback.onPermissionResult(permission, result);
        }
    }
}
