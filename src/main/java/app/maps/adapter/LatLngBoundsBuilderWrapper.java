/*
 * Adapts a Maps SDK bounds builder to the app's builder interface. include converts each app point
 * to an SDK point and grows the wrapped builder. build turns the SDK result back into the app's
 * bounds type.
 */
package app.maps.adapter;

import app.converter.LatLngConverter;
import app.map2.MapBitmapBoundsKt;
import app.mapapi.LatLngBoundsBuilder;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LatLngBoundsBuilderWrapper implements LatLngBoundsBuilder {
    public final @NotNull LatLngBounds.Builder builder;

    public LatLngBoundsBuilderWrapper(final @NotNull LatLngBounds.Builder latLngBuilder) {
        Intrinsics.checkNotNullParameter(latLngBuilder, "latLngBuilder");
        builder = latLngBuilder;
    }

    @NotNull
    @Override
    public LatLngBoundsBuilder include(@NotNull LatLng point) {
        Intrinsics.checkNotNullParameter(point, "point");
        builder.include(LatLngConverter.toGoogleLatLng(point));
        // Returns this wrapper so that include calls can be chained.
        return this;
    }

    @Override
    @NotNull
    public com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds build() {
        // The SDK builder throws if no point was included before build is called.
        return MapBitmapBoundsKt.toGoogleLatLngBounds(builder.build());
    }
}
