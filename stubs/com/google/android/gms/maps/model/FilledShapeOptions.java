// Part of the stand-in for com.google.android.gms:play-services-maps (not served by the registry): a base of this
// stand-in's own that its overlays' options classes share; the library has no such class.
package com.google.android.gms.maps.model;

import java.util.List;

/** The stroke and fill of a circle's or polygon's options (by default a 10 px black stroke, no fill). */
abstract class FilledShapeOptions<O extends FilledShapeOptions<O>> extends ShapeOptions<O> {

    private float strokeWidth = 10.0f;
    private int strokeColor = 0xff000000;
    private int fillColor;
    private List<PatternItem> strokePattern;

    public O strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return self();
    }

    public O strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return self();
    }

    public O fillColor(int fillColor) {
        this.fillColor = fillColor;
        return self();
    }

    public O strokePattern(List<PatternItem> strokePattern) {
        this.strokePattern = strokePattern;
        return self();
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
}
