/*
 * Callback for a change identified by guid, where null means cleared.
 */
package app.fragments2;

import androidx.annotation.Nullable;

public interface Receiver {
    void onChanged(@Nullable String guid);
}
