/*
 * Singleton that loads a map style from a raw resource through the Maps SDK and wraps the result
 * as the app's map feature type.
 */
package app.maps.adapter;

import app.map.MapFeature;
import app.map2.GoogleMapStyleOptions;
import app.mapapi.MapStyleLoader;

import android.content.Context;

import com.google.android.gms.maps.model.MapStyleOptions;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MapStyleFactory implements MapStyleLoader {

    @NotNull
    public static final MapStyleFactory INSTANCE = new MapStyleFactory();

    private MapStyleFactory() {}

    @NotNull
    @Override
    public MapFeature loadStyle(@NotNull Context context, int styleResId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // styleResId must name a raw resource that holds style JSON. A missing resource makes the
        // SDK throw.
        MapStyleOptions options = MapStyleOptions.loadRawResourceStyle(context, styleResId);
        Intrinsics.checkNotNullExpressionValue(options, "loadRawResourceStyle(...)");
        return new GoogleMapStyleOptions(options);
    }
}
