/*
 * Creates coordinates for the location layer by wrapping a Google Maps LatLng in GoogleLatLng. The
 * private constructor leaves INSTANCE as the only instance of this factory.
 */
package app.location;

import app.locationapi.LatLngFactory;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.location.gms.implementations.GoogleLatLng;

import org.jetbrains.annotations.NotNull;

/**
 * Implementation of the [LatLngFactory] interface that creates Google Maps backed coordinates.
 */
public final class LatLngFactoryImpl implements LatLngFactory {

    @NotNull
    public static final LatLngFactoryImpl INSTANCE = new LatLngFactoryImpl();

    private LatLngFactoryImpl() {}

    @NotNull
    @Override
    public LatLng createLatLng(double latitude, double longitude) {
        return new GoogleLatLng(new com.google.android.gms.maps.model.LatLng(latitude, longitude));
    }
}
