// Part of the stand-in for com.google.android.gms:play-services-maps (not served by the registry): a base of this
// stand-in's own that its overlay classes share; the library has no such class.
package com.google.android.gms.maps.model;

import java.util.List;

/** A shape with a stroke and a fill: a circle or polygon. */
abstract class FilledShape<T> extends Shape<T> {

    private float strokeWidth;
    private int strokeColor;
    private int fillColor;
    private List<PatternItem> strokePattern;

    FilledShape(String id, List<T> layer, FilledShapeOptions<?> options) {
        super(id, layer, options);
        this.strokeWidth = options.getStrokeWidth();
        this.strokeColor = options.getStrokeColor();
        this.fillColor = options.getFillColor();
        this.strokePattern = options.getStrokePattern();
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
}
