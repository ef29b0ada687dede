/*
 * Exposes a Releasable whose release the holder can call later.
 */
package app.activity.launch;

import org.jetbrains.annotations.NotNull;

public interface ReleasableProvider {
    @NotNull
    Releasable getReleasable();
}
