package app.map3;

import eu.pelravex.android.finance.maps.MapWorkMode;

/**
 * Switches the map between showing map objects and showing a route.
 */
public interface MapController {

    MapWorkMode getMapWorkMode();

    void setMapWorkMode(MapWorkMode mapWorkMode);
}
