package app.mapapi;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import org.jetbrains.annotations.NotNull;

/**
 * Collects points and builds the smallest bounds that contain them all.
 */
public interface LatLngBoundsBuilder {
    LatLngBoundsBuilder include(@NotNull LatLng point);

    @NotNull
    com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds build();
}
