package app.mapapi;

import app.map.MapsSdkInitializer;
import org.jetbrains.annotations.NotNull;

/**
 * Creates the vendor's map library initializer.
 */
public interface ShapeCreator {
    @NotNull
    MapsSdkInitializer createShape();
}
