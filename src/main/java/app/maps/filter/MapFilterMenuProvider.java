/*
 * Adds a filter item to the options menu, but only while the map controller is in MAP_OBJECTS
 * mode. Tapping the item wraps the provider's current MapFilter in a MapObjectAction and runs it
 * through the window helper's action provider. MapFilterAction takes that same action type as its
 * input and turns it into the filter screen.
 */
package app.maps.filter;

import app.fragments2.Provider2;
import app.invest2.BranchIconMap;
import app.map3.MapController;
import app.mapfilter.MapFilter;
import app.menu3.OptionsMenuProvider;
import app.window.WindowHelper;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import eu.pelravex.android.finance.maps.MapWorkMode;
import eu.pelravex.android.finance.maps.action.MapActions;
import eu.pelravex.mobilebanking.invest.R;

public class MapFilterMenuProvider implements OptionsMenuProvider {

	public static final String MAP_FILTER_ICON_KEY = "MAP_FILTER_ICON";

	public final WindowHelper actionHelper;
	public final MapController workModeCallback;
	public final Provider2<MapFilter> filterDataProvider;

	public MapFilterMenuProvider(WindowHelper actionHelper, Provider2<MapFilter> filterDataProvider, MapController workModeCallback) {
		this.workModeCallback = workModeCallback;
		this.actionHelper = actionHelper;
		this.filterDataProvider = filterDataProvider;
	}

	@Override
	public void onCreateMenu(Menu menu, MenuInflater inflater) {
		// The mode is checked only when onCreateMenu runs, not at click time.
		if (workModeCallback.getMapWorkMode() == MapWorkMode.MAP_OBJECTS) {
			Context context = actionHelper.getContext();
			// Group, item id and order are all 2, and the item is always shown as an action.
			MenuItem item = menu.add(2, 2, 2, context.getString(R.string.MAPS_FILTER));
			item.setIcon(BranchIconMap.resolveIconRes(MAP_FILTER_ICON_KEY));
			item.setOnMenuItemClickListener(new MapFilterMenuListener(this));
			item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		}
	}

	public static boolean onFilterItemClicked(MapFilterMenuProvider provider, MenuItem item) {
		// The filter is fetched when the item is clicked, not when the menu is built, so the
		// screen receives the provider's latest value.
		MapActions.MapObjectAction action = new MapActions.MapObjectAction(provider.filterDataProvider.provide());
		provider.actionHelper.getActionProvider().execute(action);

		return true;
	}
}
