// Stand-in for com.google.android.gms.maps.model.Circle of com.google.android.gms:play-services-maps (not served by
// the registry): a circle on a GoogleMap, made by GoogleMap.addCircle from CircleOptions. It keeps its settings and
// answers from them; remove() takes it off its map. The constructor is this stand-in's own: the map passes the
// circle's id and its list of circles.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {

    private final String id;
    private final List<Circle> layer;
    private LatLng center;
    private double radius;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;
    private List<PatternItem> strokePattern;
    private float zIndex;
    private boolean visible;
    private boolean clickable;
    private Object tag;

    public Circle(String id, CircleOptions options, List<Circle> layer) {
        this.id = id;
        this.layer = layer;
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.strokeWidth = options.getStrokeWidth();
        this.strokeColor = options.getStrokeColor();
        this.fillColor = options.getFillColor();
        this.strokePattern = options.getStrokePattern();
        this.zIndex = options.getZIndex();
        this.visible = options.isVisible();
        this.clickable = options.isClickable();
    }

    public String getId() {
        return id;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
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

    public List<PatternItem> getStrokePattern() {
        return strokePattern;
    }

    public void setStrokePattern(List<PatternItem> strokePattern) {
        this.strokePattern = strokePattern;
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

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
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
        return "Circle{id=" + id + ", center=" + center + ", radius=" + radius + "}";
    }
}
