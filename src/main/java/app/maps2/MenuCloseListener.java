/*
 * Forwards a SearchView close to SearchMenuController.collapseSearch with the item and menu given
 * at construction. Returning true tells SearchView that the close is handled, replacing its own
 * clearing and dismissing.
 */
package app.maps2;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

@SuppressWarnings("all")
public final class MenuCloseListener implements SearchView.OnCloseListener {
    public final SearchMenuController controller;

    public final MenuItem item;

    public final Menu menu;

    public MenuCloseListener(SearchMenuController controller, MenuItem item, Menu menu) {
        this.controller = controller;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public final boolean onClose() {
        controller.collapseSearch(item, menu);
        return true;
    }
}
