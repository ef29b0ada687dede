package app.mapapi;

import app.map.VisibleRegion2;
import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;
import org.jetbrains.annotations.NotNull;

/**
 * Creates a visible region from its four corners and its bounds.
 */
public interface RegionFactory {
    VisibleRegion2 createVisibleRegion(@NotNull LatLng nearLeft, @NotNull LatLng nearRight, @NotNull LatLng farLeft, @NotNull LatLng farRight, @NotNull LatLngBounds latLngBounds);
}
