// Stand-in for com.google.android.gms.maps.LocationSource of com.google.android.gms:play-services-maps (not served by
// the registry): a source of the user's location for the map's my-location layer (GoogleMap.setLocationSource). The
// map activates it while that layer is on and deactivates it when the layer goes off.
package com.google.android.gms.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    /** Receives each new location from an active source. */
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
