package app.mapapi;

import app.map.CameraUpdateFactory2;
import org.jetbrains.annotations.NotNull;

/**
 * Creates the vendor's camera update factory.
 */
public interface MapDisplay {
    @NotNull
    CameraUpdateFactory2 createPolygon();
}
