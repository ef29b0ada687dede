/*
 * Menu listener holding a MapDetailsFragment that forwards each click to
 * MapDetailsFragment.findRoute and returns its result.
 */
package app.map.details;

import android.view.MenuItem;

public final class ShowRouteClickListener implements MenuItem.OnMenuItemClickListener {
    public final MapDetailsFragment fragment;

    public ShowRouteClickListener(MapDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return MapDetailsFragment.findRoute(fragment, item);
    }
}
