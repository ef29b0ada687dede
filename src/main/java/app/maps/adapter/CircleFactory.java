/*
 * Stateless singleton whose createCircle returns a fresh Google bitmap-descriptor factory wrapper
 * on every call. The private constructor keeps INSTANCE the only object.
 */
package app.maps.adapter;

import app.map.BitmapDescriptorFactory2;
import app.map2.GoogleBitmapDescriptorFactory;
import app.mapapi.CircleCreator;

import org.jetbrains.annotations.NotNull;

public final class CircleFactory implements CircleCreator {
    @NotNull
    public static final CircleFactory INSTANCE = new CircleFactory();

    private CircleFactory() {}

    @Override
    @NotNull
    public BitmapDescriptorFactory2 createCircle() {
        return new GoogleBitmapDescriptorFactory();
    }
}
