/*
 * Shared BusyToken whose acquire and release do nothing, for callers that need a token but track
 * no busy state.
 */
package app.progress2;

import org.jetbrains.annotations.NotNull;

public final class NoOpBusyToken implements BusyToken {
    @NotNull
    public static final NoOpBusyToken INSTANCE = new NoOpBusyToken();

    private NoOpBusyToken() {
    }

    @Override
    public void acquire() {}

    @Override
    public void release() {}
}
