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
        // Stays -1 when the layout manager is not a LinearLayoutManager, and then no scroll
        // happens.
        int position = -1;
        RecyclerView.LayoutManager layoutManager = viewPager.M0();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            position = linearLayoutManager.x2();
        }
        if (position >= 0) {
            RecyclerView.Adapter adapter = viewPager.t0();
            if (adapter != null) {
                int lastIndex = adapter.C() - 1;
                // A single page (lastIndex 0) never moves. With 3 pages, position 1 requests 2 and
                // position 2 wraps back to 0.
                if (lastIndex != 0) {
                    if (position < lastIndex) {
                        viewPager.n2(position + 1);
                    } else {
                        viewPager.n2(0);
                    }
                }
            }
        }
    }
}
