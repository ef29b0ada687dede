/*
 * Alias that exposes PermissionRequester in this package without adding members.
 */
package app.permission;

import app.permission2.PermissionRequester;

public interface PermissionRequest extends PermissionRequester {
}
