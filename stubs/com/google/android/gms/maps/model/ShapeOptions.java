// Part of the stand-in for com.google.android.gms:play-services-maps (not served by the registry): a base of this
// stand-in's own that its overlays' options classes share; the library has no such class.
package com.google.android.gms.maps.model;

/** The options of a shape that can be clicked (not clickable by default). */
abstract class ShapeOptions<O extends ShapeOptions<O>> extends OverlayOptions<O> {

    private boolean clickable;

    public O clickable(boolean clickable) {
        this.clickable = clickable;
        return self();
    }

    public boolean isClickable() {
        return clickable;
    }
}
