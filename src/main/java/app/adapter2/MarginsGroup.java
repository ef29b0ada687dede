/*
 * Combines the margins of parts laid out one after another. providers is an ordered list whose
 * counts are summed to find the part that owns a global position. That part's own ItemMargins then
 * gets the position local to it and the part's item count as the group size. The order of
 * providers must match the order in which the items appear.
 */
package app.adapter2;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MarginsGroup implements ItemMargins {
    @NotNull
    public final ArrayList<ItemPartAdapter> providers = new ArrayList<>();

    public final void setProviders(@NotNull List<? extends ItemPartAdapter> newProviders) {
        this.providers.clear();
        this.providers.addAll(newProviders);
    }

    public final void addProvider(@NotNull ItemPartAdapter marginsProvider) {
        this.providers.add(marginsProvider);
    }

    public final void removeProvider(@NotNull ItemPartAdapter itemMarginsProvider){
        this.providers.remove(itemMarginsProvider);
    }

    public final void clear(){
        this.providers.clear();
    }

    // Delegates to the margins of the provider that owns the given global position.
    @Override
    public void applyOffsets(@NotNull Rect outRect, int position, int groupSize, boolean reverseLayout) {
        // With counts 2 and 3, position 3 fails 3 < 2, so the start moves to 2. Then 3 < 5 gives
        // local position 1 and group size 3.
        int layoutPosition = 0;
        for (ItemPartAdapter provider : this.providers) {
            int itemCount = provider.getCount();
            int newLayoutPosition = layoutPosition + itemCount;
            if (position >= newLayoutPosition) {
                layoutPosition = newLayoutPosition;
            } else {
                int localPosition = position - layoutPosition;
                ItemMargins margins = provider.getMargins();
                // A part without margins leaves outRect untouched, and so does a position past all
                // parts.
                if (margins != null) {
                    margins.applyOffsets(outRect, localPosition, itemCount, reverseLayout);
                    return;
                }
                return;
            }
        }
    }
}
