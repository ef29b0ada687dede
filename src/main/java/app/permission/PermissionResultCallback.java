/*
 * Alias with no added members; the import refers to the permission2 PermissionCallback, not the
 * same-named interface in this package.
 */
package app.permission;

import app.permission2.PermissionCallback;

public interface PermissionResultCallback extends PermissionCallback {
}
