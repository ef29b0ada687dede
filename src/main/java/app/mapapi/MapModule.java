package app.mapapi;

import org.jetbrains.annotations.NotNull;

/**
 * Entry point to one map vendor: its map types and its factories.
 */
public interface MapModule {
    MapTypeSource getMapTypeProvider();

    MapSource getMapComponents();
}
