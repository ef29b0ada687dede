/*
 * Sets up the map's search menu item: search opens on click, submit is disabled and the view does
 * not collapse after a query. The item is inflated from its own menu resource, given an icon
 * resolved by key, and its SearchView is made focusable.
 */
package app.map6;

import app.invest2.BranchIconMap;
import app.map3.MapController;
import app.maps2.SearchMenuController;
import app.window.WindowHelper;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import eu.pelravex.mobilebanking.invest.R;

public class MapSearchMenuHandler extends SearchMenuController {

    /**
     * Key that BranchIconMap resolves to the drawable for the search menu icon.
     */
    public static final String SEARCH_ICON_KEY = "MAP_SEARCH_ICON";

    public MapSearchMenuHandler(WindowHelper windowHelper, MapController mapWorkModeCallback) {
        super(windowHelper, mapWorkModeCallback);

        setSearchOnClick(true);
        setSubmitEnabled(false);
        setCollapseAfterQuery(false);
    }

    @Override
    public MenuItem addSearchItem(Menu menu, MenuInflater mInflater) {

        mInflater.inflate(R.menu.plus_search_view, menu);

        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchItem.setIcon(BranchIconMap.resolveIconRes(SEARCH_ICON_KEY));

        SearchView searchView = (SearchView) searchItem.getActionView();

        // Making the action view focusable, including in touch mode, lets it receive keyboard
        // focus when expanded.
        searchView.setFocusable(true);
        searchView.setFocusableInTouchMode(true);

        return searchItem;
    }
}
