/*
 * Exposes the WindowHelper that gives access to a window's dialog, state and action managers.
 */
package app.window;

import org.jetbrains.annotations.NotNull;

public interface ManagerHolder {
    @NotNull
    WindowHelper getManager();
}
