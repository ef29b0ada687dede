// Stand-in for com.google.android.gms.maps.model.Polygon of com.google.android.gms:play-services-maps (not served by
// the registry): a polygon on a GoogleMap, made by GoogleMap.addPolygon from PolygonOptions. It keeps its settings and
// answers from them (getPoints() and getHoles() give copies, as in the library); remove() takes it off its map. The
// constructor is this stand-in's own: the map passes the polygon's id and its list of polygons.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {

    private final String id;
    private final List<Polygon> layer;
    private List<LatLng> points;
    private List<List<LatLng>> holes;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;
    private float zIndex;
    private boolean visible;
    private boolean geodesic;
    private boolean clickable;
    private int strokeJointType;
    private List<PatternItem> strokePattern;
    private Object tag;

    public Polygon(String id, PolygonOptions options, List<Polygon> layer) {
        this.id = id;
        this.layer = layer;
        this.points = new ArrayList<>(options.getPoints());
        this.holes = copyHoles(options.getHoles());
        this.strokeWidth = options.getStrokeWidth();
        this.strokeColor = options.getStrokeColor();
        this.fillColor = options.getFillColor();
        this.zIndex = options.getZIndex();
        this.visible = options.isVisible();
        this.geodesic = options.isGeodesic();
        this.clickable = options.isClickable();
        this.strokeJointType = options.getStrokeJointType();
        this.strokePattern = options.getStrokePattern();
    }

    private static List<List<LatLng>> copyHoles(List<? extends List<LatLng>> holes) {
        List<List<LatLng>> copy = new ArrayList<>(holes.size());
        for (List<LatLng> hole : holes) {
            copy.add(new ArrayList<>(hole));
        }
        return copy;
    }

    public String getId() {
        return id;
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

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public void setGeodesic(boolean geodesic) {
        this.geodesic = geodesic;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public int getStrokeJointType() {
        return strokeJointType;
    }

    public void setStrokeJointType(int strokeJointType) {
        this.strokeJointType = strokeJointType;
    }

    public List<PatternItem> getStrokePattern() {
        return strokePattern;
    }

    public void setStrokePattern(List<PatternItem> strokePattern) {
        this.strokePattern = strokePattern;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        layer.remove(this);
    }

    @Override
    public String toString() {
        return "Polygon{id=" + id + ", points=" + points + ", holes=" + holes + "}";
    }
}
