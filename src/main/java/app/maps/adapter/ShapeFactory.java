/*
 * Singleton whose createShape hands out a new maps-initializer adapter on every call. The factory
 * holds no state, so sharing INSTANCE across callers shares no data.
 */
package app.maps.adapter;

import app.map.MapsSdkInitializer;
import app.map2.MapsInitializerAdapter;
import app.mapapi.ShapeCreator;

import org.jetbrains.annotations.NotNull;

public final class ShapeFactory implements ShapeCreator {

    @NotNull
    public static final ShapeFactory INSTANCE = new ShapeFactory();

    private ShapeFactory() {}

    @Override
    @NotNull
    public MapsSdkInitializer createShape() {
        return new MapsInitializerAdapter();
    }
}
