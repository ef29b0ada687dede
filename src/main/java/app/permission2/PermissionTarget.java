package app.permission2;

import androidx.annotation.NonNull;

/**
 * Represents class responsible for granting permissions.
 */
public interface PermissionTarget {
    /**
     * Returns whether requested permission is already granted
     *
     * @param permission targeted permission name
     * @return An integer status (PERMISSION_GRANTED or PERMISSION_DENIED)
     */
    int checkSelfPermission(@NonNull String permission);

    /**
     * Forwards to underlying {@link Activity#requestPermissions(String[], int)} method or for {@link Fragment} it's
     * {@link Fragment#requestPermissions(String[], int)}.
     *
     * @param permissions  array of permissions names to request
     * @param requestCode  code associated with the requested operation
     */
    void requestPermissions(@NonNull String[] permissions, int requestCode);
}
