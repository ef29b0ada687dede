package app.binding;

/**
 * Asked for the next page of an endlessly loaded list when the loader reaches its end.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
