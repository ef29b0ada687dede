package app.permission2;

import androidx.annotation.NonNull;

import eu.pelravex.android.permissions.PermissionResult;

/**
 * Represents a callback class receiving permission result
 */
public interface PermissionCallback {
    /**
     * Callback method that receives result of a permission request
     *
     * @param permission name of requested permission
     * @param result     result bundle composed of request permission name array and its result
     *                   array
     * @see PermissionUtils#allGranted(int[])
     */
    void onPermissionResult(@NonNull String permission, @NonNull PermissionResult result);
}
