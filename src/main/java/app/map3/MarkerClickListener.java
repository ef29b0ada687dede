/*
 * Marker click listener bound to one MapFragment; every click clears that fragment's selected
 * marker and returns false.
 */
package app.map3;

import app.map.MapHandle;
import app.map.Marker3;

public final class MarkerClickListener implements MapHandle.OnMarkerClickListener {
    public final MapFragment owner;

    public MarkerClickListener(MapFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMarkerClick(Marker3 marker) {
        MapFragment.clearSelection(owner, marker);
        return false;
    }
}
