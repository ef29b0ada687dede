package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Static helpers only; the private constructor prevents instances.
 */
public class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        // Only PERMISSION_GRANTED counts as granted; any other result is treated as not granted.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionDenied(@NonNull Context context, @NonNull String permission) {
        // Exact negation, so every permission is either granted or denied here.
        return !isPermissionGranted(context, permission);
    }

    /**
     * Checks whether a rationale should be shown for the given permissions.
     */
    public static boolean shouldShowRationales(@NonNull Activity activity, @NonNull String... permissions) {
        return app.permission2.PermissionUtils.shouldShowRationale(activity, permissions);
    }

    /**
     * Checks whether a rationale should be shown for the given permission.
     */
    public static boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission) {
        // Returns whatever the rationale check reports for this permission.
        return app.permission2.PermissionUtils.shouldShowRationale(activity, permission);
    }
    /**
     * Checks whether a rationale should be shown for the given permission list.
     */
    public static boolean shouldShowRationaleList(@NonNull Activity activity, @NonNull List<String> permissions) {
        // Returns whatever the rationale check reports for the whole list.
        return app.permission2.PermissionUtils.shouldShowRationale(activity, permissions.toArray(new String[0]));
    }
}
