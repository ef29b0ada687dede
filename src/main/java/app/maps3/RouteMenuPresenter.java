/*
 * Adds a single hide-route action to the options menu, but only while the map controller is in
 * ROUTE mode. Tapping it moves the controller to MAP_OBJECTS mode. The icon comes from a field
 * that setIconRes can change.
 */
package app.maps3;

import app.map3.MapController;
import app.menu3.OptionsMenuProvider;
import app.window.WindowHelper;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import eu.pelravex.android.finance.legacy.banking_maps_lib.R;
import eu.pelravex.android.finance.maps.MapWorkMode;

public class RouteMenuPresenter implements OptionsMenuProvider {

	public final MapController controller;
	public final WindowHelper windowHelper;
	/**
	 * Read only in onCreateMenu, so a change made through setIconRes shows up the next time the
	 * menu is built.
	 */
	public int iconRes = R.drawable.ic_ab_map_hide_route;

	public RouteMenuPresenter( WindowHelper windowHelper, MapController controller )
	{
		this.controller = controller;
		this.windowHelper = windowHelper;
	}

	@Override
	public void onCreateMenu( Menu menu, MenuInflater inflater )
	{
		// In any other mode the menu is left untouched, so the item is there only while a route is
		// shown.
		if ( controller.getMapWorkMode() != MapWorkMode.ROUTE )
		{
			return;
		}

		MenuItem hideRouteMenuItem = menu.add( windowHelper.getContext().getString( R.string.MAP_HIDE_ROUTE ) )
				.setIcon( iconRes );
		hideRouteMenuItem.setOnMenuItemClickListener( new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick( MenuItem item )
			{
				// Returning true marks the click as handled, so no further menu handling runs for
				// it.
				controller.setMapWorkMode( MapWorkMode.MAP_OBJECTS );
				return true;
			}
		} );
		// Combining both flags keeps the item in the action bar, showing its title next to the
		// icon.
		hideRouteMenuItem.setShowAsAction( MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT );
	}

	public void setIconRes( int iconRes )
	{
		this.iconRes = iconRes;
	}
}
