// Stand-in for com.google.android.gms.maps.model.CircleOptions of com.google.android.gms:play-services-maps (not
// served by the registry): the settings of a circle to add with GoogleMap.addCircle (centre, radius in metres, stroke
// and fill). Each setter returns these options for chaining; the defaults are the library's (a 10 px black stroke, no
// fill, visible, not clickable).
package com.google.android.gms.maps.model;

import java.util.List;

public final class CircleOptions {

    private LatLng center;
    private double radius;
    private float strokeWidth = 10.0f;
    private int strokeColor = 0xff000000;
    private int fillColor;
    private List<PatternItem> strokePattern;
    private float zIndex;
    private boolean visible = true;
    private boolean clickable;

    public CircleOptions() {
    }

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public CircleOptions strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public CircleOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public CircleOptions strokePattern(List<PatternItem> strokePattern) {
        this.strokePattern = strokePattern;
        return this;
    }

    public CircleOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public CircleOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public CircleOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public List<PatternItem> getStrokePattern() {
        return strokePattern;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClickable() {
        return clickable;
    }
}
