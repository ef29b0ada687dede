// Part of the stand-in for com.google.android.gms:play-services-maps (not served by the registry): a base of this
// stand-in's own that its overlay classes share; the library has no such class.
package com.google.android.gms.maps.model;

import java.util.List;

/** An overlay that can be clicked and tagged: a circle, polyline, polygon or ground overlay. */
abstract class Shape<T> extends Overlay<T> {

    private boolean clickable;
    private Object tag;

    Shape(String id, List<T> layer, ShapeOptions<?> options) {
        super(id, layer, options);
        this.clickable = options.isClickable();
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
}
