/*
 * Exposes the registry that announces destruction to its listeners.
 */
package app.lifecycle3;

import app.lifecycle4.DestroyRegistry;

import org.jetbrains.annotations.NotNull;

public interface LifecycleProvider {
    @NotNull
    DestroyRegistry getDestroyRegistry();
}
