// Part of the stand-in for com.google.android.gms:play-services-maps (not served by the registry): a base of this
// stand-in's own that its overlay classes share; the library has no such class.
package com.google.android.gms.maps.model;

import java.util.List;

/** What every overlay of a map keeps: the id and list the map gave it, its z-index and visibility. */
abstract class Overlay<T> {

    final String id;
    final List<T> layer;
    private float zIndex;
    private boolean visible;

    Overlay(String id, List<T> layer, OverlayOptions<?> options) {
        this.id = id;
        this.layer = layer;
        this.zIndex = options.getZIndex();
        this.visible = options.isVisible();
    }

    public String getId() {
        return id;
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

    public void remove() {
        layer.remove(this);
    }
}
