/*
 * Singleton that builds app-level bounds from two corner points. It converts both corners to SDK
 * points, constructs an SDK LatLngBounds from them and wraps the result.
 */
package app.maps.adapter;

import app.converter.LatLngConverter;
import app.mapapi.ScaleCalculator;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;
import com.dorrebex.android.vendor.services.maps.gms.implementations.GoogleLatLngBounds;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LatLngBoundsFactory implements ScaleCalculator {

    @NotNull
    public static final LatLngBoundsFactory INSTANCE = new LatLngBoundsFactory();

    private LatLngBoundsFactory() { }

    @Override
    @NotNull
    public LatLngBounds createBounds(@NotNull LatLng southwest, @NotNull LatLng northeast) {
        Intrinsics.checkNotNullParameter(southwest, "southwest");
        Intrinsics.checkNotNullParameter(northeast, "northeast");
        // The SDK constructor rejects a northeast latitude below the southwest one. Longitudes may
        // wrap, so a southwest longitude of 170 and a northeast longitude of -170 give bounds that
        // span the antimeridian.
        return new GoogleLatLngBounds(
                new com.google.android.gms.maps.model.LatLngBounds(
                        LatLngConverter.toGoogleLatLng(southwest),
                        LatLngConverter.toGoogleLatLng(northeast)
                )
        );
    }
}
