package app.locationapi;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import org.jetbrains.annotations.NotNull;

/**
 * Creates positions in the map vendor's own LatLng type.
 */
public interface LatLngFactory {

    @NotNull
    LatLng createLatLng(double latitude, double longitude);
}
