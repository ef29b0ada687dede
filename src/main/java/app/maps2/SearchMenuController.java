/*
 * Adds a search action view to the options menu unless the map is in ROUTE mode, and turns each
 * submitted query into a MapActions.SearchAddress action. onCreateMenu builds the item through
 * addSearchItem, keeps its SearchView in searchView, and installs a query listener wrapped by
 * ClickGuard. With searchOnClick set, opening the search hides the other menu items, and closing
 * it through MenuCloseListener and collapseSearch shows them again. searchOnClick, submitEnabled
 * and iconResource are read while the menu is created, so they must be set before that.
 * collapseAfterQuery is read on each submit.
 */
package app.maps2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.map3.MapController;
import app.menu3.OptionsMenuProvider;
import app.util2.ClickGuard;
import app.window.WindowHelper;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import eu.pelravex.android.finance.maps.MapWorkMode;
import eu.pelravex.android.finance.maps.action.MapActions;

public class SearchMenuController implements OptionsMenuProvider {

  public Logger LOG = LoggerFactory.getLogger(SearchMenuController.class);

  public boolean searchOnClick = false;

  public boolean submitEnabled = true;

  public boolean collapseAfterQuery = false;

  /**
   * The value -1 keeps the default search icon, because styleSearchButton skips styling for it.
   */
  public int iconResource = -1;

  /**
   * Null until onCreateMenu runs outside ROUTE mode. collapseSearch relies on it being set.
   */
  public SearchView searchView;

  public final WindowHelper  actionProvider;

  public final MapController workMode;

  public SearchMenuController(WindowHelper window, MapController workMode) {
    this.workMode = workMode;
    this.actionProvider = window;
  }

  @Override
  public void onCreateMenu(final Menu menu, MenuInflater inflater) {
    // In ROUTE mode no item is added and searchView keeps its earlier value.
    if (workMode.getMapWorkMode() != MapWorkMode.ROUTE) {
      final MenuItem item = addSearchItem(menu, inflater);
      searchView = getSearchViewFrom(item);
      //assigning enableSubmit property
      searchView.setSubmitButtonEnabled(submitEnabled);
      SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextChange(String newText) {
          // Returning false leaves text changes to the SearchView's default handling.
          return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
          // A null or empty query only shows a toast. Both branches return true, so SearchView
          // performs no default submit action.
          if (TextUtils.isEmpty(query)) {
            Toast.makeText(actionProvider.getContext(), eu.pelravex.android.finance.legacy.banking_maps_lib.R.string.MAPS_COMPLETE_ADDRESS_FIELD, Toast.LENGTH_SHORT).show();
          } else {
            actionProvider.getActionProvider().forAction(MapActions.SearchAddress.class).execute(new MapActions.SearchAddress(query));
            if (collapseAfterQuery) {
              collapseSearch(item, menu);
            }
          }
          return true;
        }
      };
      searchView.setOnQueryTextListener(ClickGuard.wrapQueryListener(queryTextListener));
      if (searchOnClick) {
        searchView.setOnSearchClickListener(view -> {
          hideOtherItems(menu, item);
          searchView.requestFocus();
        });
        // The close listener is installed only together with the search-click listener, which
        // pairs the hiding in hideOtherItems with the showing in collapseSearch.
        searchView.setOnCloseListener(new MenuCloseListener(this, item, menu));
      }
    }
  }

  public final void styleSearchButton(SearchView searchView) {
    if (iconResource != -1) {
      try {
        // The button is looked up by the appcompat internal id. If it is missing or not an
        // ImageView, the exception is caught and the default icon stays.
        int searchButtonId = androidx.appcompat.R.id.search_button;
        ImageView imageView = (ImageView) searchView.findViewById(searchButtonId);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageResource(iconResource);
      } catch (Exception e) {
        if (LOG.isDebugEnabled()) {
        }
      }
    }
  }

  /**
   * Uses the searchView field rather than the item's own view, so onCreateMenu must already have
   * created it.
   */
  public final void collapseSearch(MenuItem item, Menu menu) {
    //collapsing action view
    item.collapseActionView();
    searchView.onActionViewCollapsed();
    //turning the visibility of the other menu items back on
    showOtherItems(menu, item);
  }

  public MenuItem addSearchItem(Menu menu, MenuInflater inflater) {
    // Group id, item id and order are all 3. The hide and show helpers find this item by equals,
    // not by its id.
    MenuItem item = menu.add(3, 3, 3, eu.pelravex.android.finance.legacy.banking_maps_lib.R.string.MAP_SEARCH_LABEL);
    SearchView searchView = new SearchView(actionProvider.getContext());
    styleSearchButton(searchView);
    item.setActionView(searchView);
    // SHOW_AS_ACTION_ALWAYS keeps the search item in the action bar instead of the overflow menu.
    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    return item;
  }

  @Nullable
  public SearchView getSearchView() {
    return searchView;
  }

  /**
   * A null action view returns null. Any view that is not a SearchView throws ClassCastException.
   */
  public SearchView getSearchViewFrom(MenuItem item) {
    final SearchView searchView;
    View actionView = item.getActionView();
    searchView = (SearchView) actionView;
    return searchView;
  }

  /**
   * Every item except the given one is hidden, and the given item is left untouched.
   */
  public void hideOtherItems(Menu menu, MenuItem item) {
    for (int i = 0; i < menu.size(); i++) {
      MenuItem other = menu.getItem(i);
      if (!other.equals(item)) {
        other.setVisible(false);
      }
    }
  }

  public boolean isCollapseAfterQuery() {
    return collapseAfterQuery;
  }

  public boolean isSubmitEnabled() {
    return submitEnabled;
  }

  public void setCollapseAfterQuery(boolean collapseAfterQuery) {
    this.collapseAfterQuery = collapseAfterQuery;
  }

  public void setIconResource(int iconResource) {
    this.iconResource = iconResource;
  }

  public void setSearchOnClick(boolean searchOnClick) {
    this.searchOnClick = searchOnClick;
  }

  public void setSubmitEnabled(boolean submitEnabled) {
    this.submitEnabled = submitEnabled;
  }

  /**
   * Every other item is set visible, whatever its visibility was before hideOtherItems ran.
   */
  public void showOtherItems(Menu menuRef, MenuItem item) {
    for (int index = 0; index < menuRef.size(); ++index) {
      MenuItem other = menuRef.getItem(index);
      if (!other.equals(item)) {
        other.setVisible(true);
      }

    }
  }
}
