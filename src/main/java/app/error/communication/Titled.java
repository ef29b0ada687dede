/*
 * Exposes an optional title and subtitle; either may be null.
 */
package app.error.communication;

import org.jetbrains.annotations.Nullable;

public interface Titled {

    @Nullable
    String getTitle();

    @Nullable
    String getSubtitle();

}
