package app.mapapi;

import app.map.PolylineOptions2;
import org.jetbrains.annotations.NotNull;

/**
 * Creates new polyline options.
 */
public interface OptionsFactory {
    PolylineOptions2 createPolyline();
}
