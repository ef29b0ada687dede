/*
 * Supplies a non-null BusyToken to callers that need to mark busy work.
 */
package app.progress2;

import org.jetbrains.annotations.NotNull;

public interface BusyTokenProvider {
    @NotNull
    BusyToken getBusyToken();
}
