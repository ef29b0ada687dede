package app.fragments;

import android.widget.ListView;

import app.dynamiclist.PagedListFragment;
import app.dynamiclist.PagedListController;

/**
 * Paged list window whose rows come from its controller.
 */
public abstract class ControllerListFragment<T extends PagedListController> extends PagedListFragment<T> {

    /**
     * Puts the controller's current items into the list (and shows the empty text when there are
     * none).
     */
    public void prepareList() {
        refreshItems();
    }

    /**
     * The list view that shows the rows.
     */
    public ListView getAdapterView() {
        return findListView();
    }
}
