package app.mapparams;

import com.dorrebex.android.modules.mapobject.MapObjectParams;
import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;

import java.math.BigDecimal;

/**
 * Writes the corners of an area into the map objects query: south-west gives the minimum and
 * north-east the maximum latitude and longitude.
 */
public final class MapObjectParamsUpdater {

    private MapObjectParamsUpdater() {
    }

    /**
     * BigDecimal.valueOf uses the double's shortest string form, so 52.1 stays 52.1 instead of its
     * binary expansion.
     */
    public static void apply(MapObjectParams params, LatLngBounds bounds) {
        LatLng southWest = bounds.getSouthWest();
        LatLng northEast = bounds.getNorthEast();
        params.setMinLatitude(BigDecimal.valueOf(southWest.getLatitude()));
        params.setMinLongitude(BigDecimal.valueOf(southWest.getLongitude()));
        params.setMaxLatitude(BigDecimal.valueOf(northEast.getLatitude()));
        params.setMaxLongitude(BigDecimal.valueOf(northEast.getLongitude()));
    }
}
