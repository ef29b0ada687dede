package app.permissions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import app.codec.ActivityHost;
import app.codec.ContextHost;
import app.codec.PackageInfoKt;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Helpers for checking and requesting permissions.
 */
public final  class PermissionUtils {

/**
 * Returns a list of permissions requested by the application.
 *
 * @return The list of requested permissions or an empty list if none are requested.
 */
@NotNull
public static final List<String> getRequestedPermissions(@NotNull Context context) throws PackageManager.NameNotFoundException {
    Intrinsics.checkNotNullParameter(context, "<this>");
    // PackageInfo.requestedPermissions is null when the manifest declares no permissions.
    String[] requestedPermissions = PackageInfoKt.getPackageInfo(context,PackageManager.GET_PERMISSIONS).requestedPermissions;
    List list = requestedPermissions != null ? ArraysKt.toList(requestedPermissions) : null;
    // A null array maps to a shared empty list, so callers never receive null.
    return list == null ? kotlin.collections.CollectionsKt.emptyList() : list;
}

/**
 * Checks if the given context has permission for the specified permission.
 *
 * @param permission The permission to check.
 * @return True if the permission is granted, false otherwise.
 */
public static final boolean hasPermission(@NotNull ContextHost host, @NotNull String permission) {
    Intrinsics.checkNotNullParameter(host,"<this>");
    Intrinsics.checkNotNullParameter(permission, "permission");
    // Delegates to the Context overload, so the result is the grant status.
    return hasPermission(host.getContext(), permission);
}

/**
 * Checks if the given {@link Context} has permission for the specified permission.
 *
 * @param permission The permission to check.
 * @return True if the permission is granted, false otherwise.
 */
public static final boolean hasPermission(@NotNull Context context, @NotNull String permission) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    Intrinsics.checkNotNullParameter(permission, "permission");
    // Only PERMISSION_GRANTED counts as granted. Any other result returns false.
    return ContextCompat.checkSelfPermission(context,permission) == PackageManager.PERMISSION_GRANTED;
}

/**
 * Checks if the permission was permanently denied.
 *
 * @param permission The permission to check.
 * @return True if permanently denied, false otherwise.
 */
public static final boolean hasPermission(@NotNull ActivityHost host, @NotNull String permission) {
    // This overload returns the permanent-denial check, not the grant status returned by the
    // ContextHost and Context overloads.
    Intrinsics.checkNotNullParameter(host, "<this>");
    Intrinsics.checkNotNullParameter(permission, "permission");
    return hasActivityPermission(host.getContext(),permission);
}

/**
 * Checks if the permission was permanently denied for the given {@link Activity}.
 *
 * @param permission The permission to check.
 * @return True if permanently denied, false otherwise.
 */
public static final boolean hasActivityPermission(@NotNull Activity activity, @NotNull String permission) {
    Intrinsics.checkNotNullParameter(activity, "<this>");
    Intrinsics.checkNotNullParameter(permission, "permission");
    // Delegates to the helper of the same class name in app.permission2. True means the permission
    // is reported as permanently denied, which PermissionOutcomeHandler relies on to pick
    // ifPermanentlyRevoked.
    return app.permission2.PermissionUtils.isPermanentlyDenied(activity,permission);
}

/**
 * Requests a permission for the current {@link Activity}.
 *
 * @param permission  The permission to request.
 * @param requestCode A unique request code.
 */

public static final void requestPermission(@NotNull Activity activity, @NotNull String permission, int requestCode) {
    Intrinsics.checkNotNullParameter(activity, "<this>");
    Intrinsics.checkNotNullParameter(permission, "permission");
    androidx.core.app.ActivityCompat.requestPermissions(activity,new String[]{permission},requestCode);
}

/**
 * Requests permission if it is not already granted.
 *
 * @param permission  The permission to request.
 * @param requestCode A unique request code.
 * @return True if the permission is already granted, false otherwise.
 */
public static final boolean requestPermissionIfNeeded(@NotNull Activity activity, @NotNull String permission, int requestCode) {
    Intrinsics.checkNotNullParameter(activity, "<this>");
    Intrinsics.checkNotNullParameter(permission, "permission");
    boolean hasContextPermission = hasPermission(activity,permission);
    // An already granted permission returns true without prompting.
    if (hasContextPermission) return true;
    // The request is launched with requestCode unchanged. A false return means the answer arrives
    // later, not that the permission was refused.
    requestPermission(activity,permission,requestCode);
    return false;
}
}
