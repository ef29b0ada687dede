/*
 * Exposes the OnLifecycleActions instance that callers pass actions to.
 */
package app.lifecycle3;

import org.jetbrains.annotations.NotNull;

public interface ExecutorProvider {
    @NotNull
    OnLifecycleActions getExecutor();
}
