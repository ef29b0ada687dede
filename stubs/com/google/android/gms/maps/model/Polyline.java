// Stand-in for com.google.android.gms.maps.model.Polyline of com.google.android.gms:play-services-maps (not served by
// the registry): a polyline on a GoogleMap, made by GoogleMap.addPolyline from PolylineOptions. It keeps its settings
// and answers from them (getPoints() gives a copy, as in the library); remove() takes it off its map. The constructor
// is this stand-in's own: the map passes the polyline's id and its list of polylines.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends Shape<Polyline> {

    private List<LatLng> points;
    private float width;
    private int color;
    private boolean geodesic;
    private Cap startCap;
    private Cap endCap;
    private int jointType;
    private List<PatternItem> pattern;

    public Polyline(String id, PolylineOptions options, List<Polyline> layer) {
        super(id, layer, options);
        this.points = new ArrayList<>(options.getPoints());
        this.width = options.getWidth();
        this.color = options.getColor();
        this.geodesic = options.isGeodesic();
        this.startCap = options.getStartCap();
        this.endCap = options.getEndCap();
        this.jointType = options.getJointType();
        this.pattern = options.getPattern();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public void setGeodesic(boolean geodesic) {
        this.geodesic = geodesic;
    }

    public Cap getStartCap() {
        return startCap;
    }

    public void setStartCap(Cap startCap) {
        this.startCap = startCap;
    }

    public Cap getEndCap() {
        return endCap;
    }

    public void setEndCap(Cap endCap) {
        this.endCap = endCap;
    }

    public int getJointType() {
        return jointType;
    }

    public void setJointType(int jointType) {
        this.jointType = jointType;
    }

    public List<PatternItem> getPattern() {
        return pattern;
    }

    public void setPattern(List<PatternItem> pattern) {
        this.pattern = pattern;
    }

    @Override
    public String toString() {
        return "Polyline{id=" + id + ", points=" + points + "}";
    }
}
