package app.permission2;

import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * Provide about permission requesting API
 */
public interface PermissionRequester {
    /**
     * Determine if requested permissions are granted
     * <ul>
     * <li>if all permissions are granted - provided callback receives successful result for all permission and no
     * request will be sent to the system</li>
     * <li>if any of provided permission is denied - request with provided permissions will be sent to the system
     * and the callback will receive the result</li>
     * </ul>
     *
     * @param permissions permission list which should be granted
     * @param requestKey  key which identifies permission result
     */
    void requestIfNeeded(@NonNull Collection<String> permissions, @NonNull String requestKey);

    /**
     * Determine if requested permissions are granted
     * <ul>
     * <li>if all permissions are granted - provided callback receives successful result for all permission and no
     * request will be sent to the system</li>
     * <li>if any of provided permission are denied - request with provided permissions will be sent to the
     * system and the callback will receive the result</li>
     * </ul>
     *
     * @param permissions permission list which should be granted
     * @param requestKey  key which identifies permission result
     */
    void requestIfNeededArray(@NonNull String[] permissions, @NonNull String requestKey);

    /**
     * @param requestKey key which identifies permissions result
     * @param callback   used to manage permission result
     */
    void registerCallback(@NonNull String requestKey, @NonNull PermissionCallback callback);

    /**
     * @param requestKey key which identifies permission result
     */
    void unregisterCallback(@NonNull String requestKey);

    /**
     * Callback method which must be invoked from
     * {@link Activity#onRequestPermissionsResult(int, String[], int[])} or {@link Fragment#onRequestPermissionsResult
     * (int, String[], int[])}.
     *
     * @param requestCode  supplied request code
     * @param permissions  permissions names
     * @param grantResults result states
     */
    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
