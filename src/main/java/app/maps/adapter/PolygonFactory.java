/*
 * Singleton whose createPolygon returns a new Google camera-update factory wrapper on each call.
 * The private constructor leaves INSTANCE as the only object.
 */
package app.maps.adapter;

import app.map.CameraUpdateFactory2;
import app.map2.GoogleCameraUpdateFactory;

import app.mapapi.MapDisplay;

import org.jetbrains.annotations.NotNull;

public final class PolygonFactory implements MapDisplay {

    @NotNull
    public static final PolygonFactory INSTANCE = new PolygonFactory();

    private PolygonFactory() {}

    @Override
    @NotNull
    public CameraUpdateFactory2 createPolygon() {
        return new GoogleCameraUpdateFactory();
    }
}
