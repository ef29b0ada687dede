/*
 * InactivityMonitor that does nothing: start, stop, reset and setTimeouts ignore their calls.
 */
package app.inactivity2;

import org.jetbrains.annotations.Nullable;

public final class NoOpInactivityMonitor implements InactivityMonitor {

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void setTimeouts(@Nullable Integer primary, @Nullable Integer secondary) {
    }

    @Override
    public boolean isActive() {
        // Nothing is ever started, so the monitor always reports that it is not active.
        return false;
    }
}
