/*
 * Exposes a DestroyRegistry on which callers can add destroy listeners.
 */
package app.lifecycle3;

import app.lifecycle4.DestroyRegistry;

import org.jetbrains.annotations.NotNull;

public interface DestroyNotifierHolder {
    @NotNull
    DestroyRegistry getDestroyNotifier();
}
