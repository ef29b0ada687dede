/*
 * Singleton source of bounds builders. Each newBoundsBuilder call starts an empty Maps SDK
 * LatLngBounds.Builder and wraps it, so separate builders never share points.
 */
package app.maps.adapter;

import app.mapapi.LatLngBoundsBuilder;
import app.mapapi.ResultCallback;

import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LatLngBoundsBuilderFactory implements ResultCallback {

    @NotNull
    public static final LatLngBoundsBuilderFactory INSTANCE = new LatLngBoundsBuilderFactory();

    private LatLngBoundsBuilderFactory() { }

    @Override
    @NotNull
    public LatLngBoundsBuilder newBoundsBuilder() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // Fails fast if the SDK factory method returns null.
        Intrinsics.checkNotNullExpressionValue(builder, "builder(...)");
        return new LatLngBoundsBuilderWrapper(builder);
    }
}
