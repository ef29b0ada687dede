// Stand-in for com.google.android.gms.maps.model.PolygonOptions of com.google.android.gms:play-services-maps (not
// served by the registry): the settings of a polygon to add with GoogleMap.addPolygon (its outline, holes, stroke and
// fill). Each setter returns these options for chaining; getPoints() and getHoles() return the options' own lists, as
// in the library. The defaults are the library's (a 10 px black stroke, no fill, visible, not clickable).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends FilledShapeOptions<PolygonOptions> {

    private final List<LatLng> points = new ArrayList<>();
    private final List<List<LatLng>> holes = new ArrayList<>();
    private boolean geodesic;
    private int strokeJointType;

    public PolygonOptions() {
    }

    public PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolygonOptions addHole(Iterable<LatLng> points) {
        List<LatLng> hole = new ArrayList<>();
        for (LatLng point : points) {
            hole.add(point);
        }
        holes.add(hole);
        return this;
    }

    public PolygonOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolygonOptions strokeJointType(int strokeJointType) {
        this.strokeJointType = strokeJointType;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public List<List<LatLng>> getHoles() {
        return holes;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public int getStrokeJointType() {
        return strokeJointType;
    }
}
