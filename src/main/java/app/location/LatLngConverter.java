package app.location;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.location.gms.implementations.GoogleLatLng;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Turns the vendor-neutral LatLng into the Google Maps one.
 */
public final class LatLngConverter {

    private LatLngConverter() {
    }

    /**
     * A GoogleLatLng gives back the position it wraps; any other LatLng is copied by its
     * coordinates.
     */
    @NotNull
    public static com.google.android.gms.maps.model.LatLng toGoogleLatLng(@NotNull LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "<this>");
        if (latLng instanceof GoogleLatLng) {
            return ((GoogleLatLng) latLng).getLatLng();
        }
        return new com.google.android.gms.maps.model.LatLng(latLng.getLatitude(), latLng.getLongitude());
    }
}
