/*
 * Exposes an optional parent Titled, which may be null.
 */
package app.error.communication;

import org.jetbrains.annotations.Nullable;

public interface ParentAware {

    @Nullable
    Titled getParent();

}
