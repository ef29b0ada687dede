/*
 * Contract for an inactivity monitor that can be started, stopped, reset, queried, and given two
 * timeouts, either of which may be null.
 */
package app.inactivity2;

import org.jetbrains.annotations.Nullable;

public interface InactivityMonitor {
    boolean isActive();

    void reset();

    void setTimeouts(@Nullable Integer primary, @Nullable Integer secondary);

    void start();

    void stop();
}
