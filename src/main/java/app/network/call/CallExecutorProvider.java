/*
 * Supplies the CallResultExecutor that is used to run calls for a result.
 */
package app.network.call;

import org.jetbrains.annotations.NotNull;

public interface CallExecutorProvider {
    @NotNull
    CallResultExecutor getCallExecutor();
}
