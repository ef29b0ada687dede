/*
 * Level entry with nullable full and short names and an activate call.
 */
package app.map;

import org.jetbrains.annotations.Nullable;

public interface IndoorLevel2 {
    @Nullable
    String getShortName();

    void activate();

    @Nullable
    String getName();
}
