package app.mapapi;

import app.map.ResourceResolver;
import org.jetbrains.annotations.NotNull;

/**
 * Creates the vendor's resource resolver.
 */
public interface ShapeCreator {
    @NotNull
    ResourceResolver createShape();
}
