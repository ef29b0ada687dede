/*
 * Single entry point that hands out the map adapter pieces: fragment creation, markers, polylines,
 * styles, bounds, visible regions and the other factories. Each getter returns the matching
 * class's shared INSTANCE. Repeated calls, and calls on different MapComponents objects, therefore
 * yield the same stateless objects. MapComponents holds no state of its own.
 */
package app.maps.adapter;

import app.mapapi.CircleCreator;
import app.mapapi.MapDisplay;
import app.mapapi.MapFragmentProvider;
import app.mapapi.MapSource;
import app.mapapi.MapStyleLoader;
import app.mapapi.MarkerCreator;
import app.mapapi.OptionsFactory;
import app.mapapi.RegionFactory;
import app.mapapi.ResultCallback;
import app.mapapi.ScaleCalculator;
import app.mapapi.ShapeCreator;

import org.jetbrains.annotations.NotNull;

public final class MapComponents implements MapSource {

    @NotNull
    @Override
    public MapFragmentProvider getFragmentAdapter() {
        return MapFragmentAdapter.INSTANCE;
    }

    @NotNull
    @Override
    public CircleCreator getCircleFactory() {
        return CircleFactory.INSTANCE;
    }

    @NotNull
    @Override
    public ScaleCalculator getBoundsFactory() {
        return LatLngBoundsFactory.INSTANCE;
    }

    @NotNull
    @Override
    public MarkerCreator getMarkerFactory() {
        return MarkerFactory.INSTANCE;
    }

    @NotNull
    @Override
    public MapStyleLoader getMapStyleFactory() {
        return MapStyleFactory.INSTANCE;
    }

    @NotNull
    @Override
    public OptionsFactory getPolylineFactory() {
        return PolylineFactory.INSTANCE;
    }

    @NotNull
    @Override
    public ResultCallback getBoundsBuilderFactory() {
        // Returns a factory of fresh bounds builders. The builders it creates hold the points, and
        // each call to that factory yields a separate builder.
        return LatLngBoundsBuilderFactory.INSTANCE;
    }

    @NotNull
    @Override
    public RegionFactory getVisibleRegionFactory() {
        return VisibleRegionFactory.INSTANCE;
    }

    @NotNull
    @Override
    public ShapeCreator getShapeFactory() {
        return ShapeFactory.INSTANCE;
    }

    @NotNull
    @Override
    public MapDisplay getPolygonFactory() {
        // Returns the singleton whose createPolygon yields a new camera-update factory wrapper.
        return PolygonFactory.INSTANCE;
    }
}
