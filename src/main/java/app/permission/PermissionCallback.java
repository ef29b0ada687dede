/*
 * Alias that exposes PermissionTarget in this package without adding members.
 */
package app.permission;

import app.permission2.PermissionTarget;

public interface PermissionCallback extends PermissionTarget{
}
