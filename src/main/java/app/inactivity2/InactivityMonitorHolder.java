/*
 * Anything that can hand out its InactivityMonitor, declared never null.
 */
package app.inactivity2;

import org.jetbrains.annotations.NotNull;

public interface InactivityMonitorHolder {
    @NotNull
    InactivityMonitor getInactivityMonitor();
}
