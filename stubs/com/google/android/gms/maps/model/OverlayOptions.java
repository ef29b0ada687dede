// Part of the stand-in for com.google.android.gms:play-services-maps (not served by the registry): a base of this
// stand-in's own that its overlays' options classes share; the library has no such class.
package com.google.android.gms.maps.model;

/** The z-index and visibility every overlay's options set; each setter returns the options (O) for chaining. */
abstract class OverlayOptions<O extends OverlayOptions<O>> {

    private float zIndex;
    private boolean visible = true;

    @SuppressWarnings("unchecked")
    final O self() {
        return (O) this;
    }

    public O zIndex(float zIndex) {
        this.zIndex = zIndex;
        return self();
    }

    public O visible(boolean visible) {
        this.visible = visible;
        return self();
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }
}
