/*
 * Writes an item's offsets into outRect from its position, the item count and the orientation.
 */
package app.adapter2;

import android.graphics.Rect;

import androidx.annotation.NonNull;

public interface ItemMargins {
    public void applyOffsets(@NonNull Rect outRect, int position, int itemsCount, boolean isVertical);
}
