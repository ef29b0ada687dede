package app.paging;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the pending (loading) item that a paged list shows after its last real item.
 */
public interface PendingViewProvider {
    /**
     * The view type of the pending item. It must differ from the view types of the real items.
     */
    int getViewType();

    @NotNull
    View createView(@NotNull ViewGroup parent);
}
