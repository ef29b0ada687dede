package app.mapapi;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;
import org.jetbrains.annotations.NotNull;

/**
 * Creates bounds from their south-west and north-east corners.
 */
public interface ScaleCalculator {
    @NotNull
    LatLngBounds createBounds(@NotNull LatLng southwest, @NotNull LatLng northeast);
}
