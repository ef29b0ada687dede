/*
 * Menu listener holding a MapDetailsFragment that forwards each click to
 * MapDetailsFragment.centerOnMap and returns its result.
 */
package app.map.details;

import android.view.MenuItem;

public final class ShowOnMapClickListener implements MenuItem.OnMenuItemClickListener {
    public final MapDetailsFragment fragment;

    public ShowOnMapClickListener(MapDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return MapDetailsFragment.centerOnMap(fragment, item);
    }
}
