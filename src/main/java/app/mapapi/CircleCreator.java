package app.mapapi;

import app.map.BitmapDescriptorFactory2;
import org.jetbrains.annotations.NotNull;

/**
 * Creates the factory for circle bitmap descriptors.
 */
public interface CircleCreator {
    @NotNull
    BitmapDescriptorFactory2 createCircle();
}
