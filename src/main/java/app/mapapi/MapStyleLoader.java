package app.mapapi;

import android.content.Context;
import app.map.MapFeature;
import org.jetbrains.annotations.NotNull;

/**
 * Loads a map style from a raw resource.
 */
public interface MapStyleLoader {
    MapFeature loadStyle(@NotNull Context context, int styleResId);
}
