/*
 * Consumer that advances a RecyclerView used as a pager by one item, wrapping from the last item
 * back to the first. It reads the current page from the first visible position of a
 * LinearLayoutManager and then scrolls smoothly.
 */
package app.adapter2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.Consumer;

import org.jetbrains.annotations.NotNull;

public final class CircularPageScroller implements Consumer<RecyclerView> {
    @NotNull
    public static final CircularPageScroller INSTANCE = new CircularPageScroller();

    private CircularPageScroller() {
    }

    // Moves to the next page, wrapping around to the first one after the last.
    @Override
    public void accept(@NotNull RecyclerView viewPager) {
        int position = -1;
        RecyclerView.LayoutManager layoutManager = viewPager.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            position = linearLayoutManager.findFirstVisibleItemPosition();
        }
        // Nothing happens when the layout manager is not a LinearLayoutManager or when no item is
        // visible, because position then stays -1.
        if (position >= 0) {
            RecyclerView.Adapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                int lastIndex = adapter.getItemCount() - 1;
                // A single item gives lastIndex 0 and no scroll takes place. With 5 items,
                // position 4 takes the else branch back to 0, while position 2 scrolls to 3.
                if (lastIndex != 0) {
                    if (position < lastIndex) {
                        viewPager.smoothScrollToPosition(position + 1);
                    } else {
                        viewPager.smoothScrollToPosition(0);
                    }
                }
            }
        }
    }
}
