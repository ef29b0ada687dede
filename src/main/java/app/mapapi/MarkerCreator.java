package app.mapapi;

import app.map.MarkerOptions2;
import org.jetbrains.annotations.NotNull;

/**
 * Creates new marker options.
 */
public interface MarkerCreator {
    MarkerOptions2 createMarker();
}
