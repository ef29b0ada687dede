package app.converter;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import org.jetbrains.annotations.NotNull;

/**
 * Conversion of the app's coordinates to the Google Maps type.
 */
public final class LatLngConverter {

    private LatLngConverter() {
    }

    /**
     * A new Google coordinate with the point's latitude and longitude.
     */
    @NotNull
    public static com.google.android.gms.maps.model.LatLng toGoogleLatLng(@NotNull LatLng point) {
        return new com.google.android.gms.maps.model.LatLng(point.getLatitude(), point.getLongitude());
    }
}
