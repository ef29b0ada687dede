/*
 * Exposes an ItemMargins for item offsets, or null when there is none.
 */
package app.adapter2;

import androidx.annotation.Nullable;

public interface MarginsProvider {
    @Nullable
    public ItemMargins getMargins();
}
