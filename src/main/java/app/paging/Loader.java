package app.paging;

/**
 * The source behind a paged list: PendingAdapter asks it whether more items exist and tells it to
 * load the next page. The loaded items reach the list through the list's own channel, not through
 * this interface.
 */
public interface Loader {
    /**
     * Starts loading the next page.
     */
    void load();

    /**
     * True while more pages can be loaded; the list then shows a pending item after the last one.
     */
    boolean hasMore();
}
