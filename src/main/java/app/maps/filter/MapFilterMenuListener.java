/*
 * Forwards a click on the filter menu item to MapFilterMenuProvider.onFilterItemClicked with its
 * owner, and always reports the click as consumed.
 */
package app.maps.filter;

import android.view.MenuItem;

public final class MapFilterMenuListener implements MenuItem.OnMenuItemClickListener {

	public final MapFilterMenuProvider owner;

	public MapFilterMenuListener(MapFilterMenuProvider owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		MapFilterMenuProvider.onFilterItemClicked(owner, item);
		return true;
	}

}
