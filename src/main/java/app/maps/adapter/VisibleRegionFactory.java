/*
 * Singleton that builds the app's visible-region type from four corner points and a set of bounds.
 * Each corner is converted to an SDK point, and the bounds are unwrapped to the SDK bounds they
 * hold. The SDK VisibleRegion built from these parts is then wrapped for the app.
 */
package app.maps.adapter;

import app.converter.LatLngConverter;
import app.map.VisibleRegion2;
import app.map2.GoogleVisibleRegion;
import app.mapapi.RegionFactory;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;
import com.dorrebex.android.vendor.services.maps.gms.implementations.GoogleLatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VisibleRegionFactory implements RegionFactory {

    @NotNull
    public static final VisibleRegionFactory INSTANCE = new VisibleRegionFactory();

    private VisibleRegionFactory() { }

    @NotNull
    @Override
    public VisibleRegion2 createVisibleRegion(
            @NotNull LatLng nearLeft,
            @NotNull LatLng nearRight,
            @NotNull LatLng farLeft,
            @NotNull LatLng farRight,
            @NotNull LatLngBounds latLngBounds) {
        // All five null checks run before any conversion, so a null argument fails before any
        // object is built.
        Intrinsics.checkNotNullParameter(nearLeft, "nearLeft");
        Intrinsics.checkNotNullParameter(nearRight, "nearRight");
        Intrinsics.checkNotNullParameter(farLeft, "farLeft");
        Intrinsics.checkNotNullParameter(farRight, "farRight");
        Intrinsics.checkNotNullParameter(latLngBounds, "latLngBounds");
        // Argument order matches the SDK constructor: near-left, near-right, far-left, far-right,
        // then the bounds. Because of the cast, latLngBounds must be a GoogleLatLngBounds, for
        // example one made by LatLngBoundsFactory. Any other implementation throws
        // ClassCastException.
        return new GoogleVisibleRegion(
                new VisibleRegion(
                        LatLngConverter.toGoogleLatLng(nearLeft),
                        LatLngConverter.toGoogleLatLng(nearRight),
                        LatLngConverter.toGoogleLatLng(farLeft),
                        LatLngConverter.toGoogleLatLng(farRight),
                        ((GoogleLatLngBounds)latLngBounds).latLngBounds
                )
        );
    }
}
