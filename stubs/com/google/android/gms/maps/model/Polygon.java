// Stand-in for com.google.android.gms.maps.model.Polygon of com.google.android.gms:play-services-maps (not served by
// the registry): a polygon on a GoogleMap, made by GoogleMap.addPolygon from PolygonOptions. It keeps its settings and
// answers from them (getPoints() and getHoles() give copies, as in the library); remove() takes it off its map. The
// constructor is this stand-in's own: the map passes the polygon's id and its list of polygons.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon extends FilledShape<Polygon> {

    private List<LatLng> points;
    private List<List<LatLng>> holes;
    private boolean geodesic;
    private int strokeJointType;

    public Polygon(String id, PolygonOptions options, List<Polygon> layer) {
        super(id, layer, options);
        this.points = new ArrayList<>(options.getPoints());
        this.holes = copyHoles(options.getHoles());
        this.geodesic = options.isGeodesic();
        this.strokeJointType = options.getStrokeJointType();
    }

    private static List<List<LatLng>> copyHoles(List<? extends List<LatLng>> holes) {
        List<List<LatLng>> copy = new ArrayList<>(holes.size());
        for (List<LatLng> hole : holes) {
            copy.add(new ArrayList<>(hole));
        }
        return copy;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public List<List<LatLng>> getHoles() {
        return copyHoles(holes);
    }

    public void setHoles(List<? extends List<LatLng>> holes) {
        this.holes = copyHoles(holes);
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public void setGeodesic(boolean geodesic) {
        this.geodesic = geodesic;
    }

    public int getStrokeJointType() {
        return strokeJointType;
    }

    public void setStrokeJointType(int strokeJointType) {
        this.strokeJointType = strokeJointType;
    }

    @Override
    public String toString() {
        return "Polygon{id=" + id + ", points=" + points + ", holes=" + holes + "}";
    }
}
