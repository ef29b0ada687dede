package app.paging;

import app.binding.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

/**
 * A Loader whose next page is requested through an OnLoadMoreListener. Whoever receives a page
 * sets hasMore from it; before the first page the loader reports no more items, so no pending item
 * is shown.
 */
public final class SimpleOnInfiniteListLoader implements Loader {
    @NotNull
    public final OnLoadMoreListener listener;

    public boolean hasMore;

    public SimpleOnInfiniteListLoader(@NotNull OnLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void load() {
        listener.onLoadMore();
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }
}
