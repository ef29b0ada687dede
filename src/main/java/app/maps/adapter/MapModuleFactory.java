/*
 * Module that builds fresh providers on every call: one for the map type and one bundling the
 * component factories. The parts of that bundle are themselves shared singletons.
 */
package app.maps.adapter;

import app.mapapi.MapModule;
import app.mapapi.MapSource;
import app.mapapi.MapTypeSource;

import org.jetbrains.annotations.NotNull;

public final class MapModuleFactory implements MapModule {

    @NotNull
    @Override
    public MapTypeSource getMapTypeProvider() {
        return new MapTypeProvider();
    }

    @NotNull
    @Override
    public MapSource getMapComponents() {
        return new MapComponents();
    }
}
