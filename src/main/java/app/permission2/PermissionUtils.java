package app.permission2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import java.util.Arrays;
import java.util.List;

/**
 * Utility methods for permissions requesting.
 */
public class PermissionUtils {
    private PermissionUtils() {
        // Avoid instantiating utility class.
    }

    /**
     * Checks whether all provided in {@code grantResults} array are
     * equal to {@link PackageManager#PERMISSION_GRANTED}. It's useful whether user request multiple permissions in one
     * request (e.g contacts and location).
     *
     * @param grantResults array containing information about which permissions have been requested
     * @return {@code true} if all permission are granted otherwise {@code false}
     */
    public static boolean allGranted(int[] grantResults) {
        // Binary search needs a sorted array; sort a copy to leave the caller's array untouched.
        int[] sorted = grantResults.clone();
        Arrays.sort(sorted);
        // binarySearch returns a negative index when the value is absent. Only PERMISSION_DENIED
        // counts as not granted, and an empty array gives true. Example: {0, -1} sorts to {-1, 0},
        // -1 is found at index 0, so the result is false.
        return Arrays.binarySearch(sorted, PackageManager.PERMISSION_DENIED) < 0;
    }

    /**
     * Determine that rationale should be shown for one or more permissions.
     * If permission list contains permission which should show rationale then
     * method return "true" otherwise return "false"
     *
     * @param activity Activity in which permission will be requested
     * @param perms    permissions for which rationale should be requested
     * @return {@code true} if at least one permission should get rationale, but if all permission are denied or
     * granted, return {@code false}
     */
    public static boolean shouldShowRationale(@NonNull Activity activity, @NonNull String... perms) {
        // Stops at the first permission needing a rationale; no permissions at all gives false.
        for (String perm : perms) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Determine if user has chosen not to see permission request at all. If so return {@code true}, otherwise return {@code false}.
     *
     * @param activity   activity in which permission will be requested
     * @param permission permissions which should be check
     * @return {@code true} if permission request will be not shown
     */
    public static boolean isPermanentlyDenied(@NonNull Activity activity, @NonNull String permission) {
        // Uses ContextCompat directly, unlike PermissionSource.checkPermission, so a failing check
        // throws here instead of reading as denied.
        final boolean denied = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED;
        final boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        // A permission that was never requested also shows no rationale, so it counts as
        // permanently denied here as well.
        return denied && !rationale;
    }

    /**
     * Check that any permission from {@code perms} list is denied permanently
     *
     * @param activity Activity in which permission should be requested
     * @param perms    permissions which should be check
     * @return {@code true} if at least one permission is permanently denied. Return {@code false} if all permissions are granted or
     * permission request can be shown
     * @see #isPermanentlyDenied(Activity, String)
     */
    public static boolean anyPermanentlyDenied(@NonNull Activity activity, @NonNull List<String> perms) {
        // Stops at the first permanently denied permission; an empty list gives false.
        for (String perm : perms) {
            if (isPermanentlyDenied(activity, perm)) {
                return true;
            }
        }
        return false;
    }
}
