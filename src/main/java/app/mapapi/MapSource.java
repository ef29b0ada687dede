package app.mapapi;

import org.jetbrains.annotations.NotNull;

/**
 * Gives the map vendor's factories, one per kind of map object.
 */
public interface MapSource {
    MapFragmentProvider getFragmentAdapter();

    CircleCreator getCircleFactory();

    ScaleCalculator getBoundsFactory();

    MarkerCreator getMarkerFactory();

    MapStyleLoader getMapStyleFactory();

    OptionsFactory getPolylineFactory();

    ResultCallback getBoundsBuilderFactory();

    RegionFactory getVisibleRegionFactory();

    ShapeCreator getShapeFactory();

    MapDisplay getPolygonFactory();
}
