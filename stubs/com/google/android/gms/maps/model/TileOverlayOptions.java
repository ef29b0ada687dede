// Stand-in for com.google.android.gms.maps.model.TileOverlayOptions of com.google.android.gms:play-services-maps (not
// served by the registry): the settings of a layer of tiles to add with GoogleMap.addTileOverlay. Each setter returns
// these options for chaining; the defaults are the library's (visible, fading in, opaque).
package com.google.android.gms.maps.model;

public final class TileOverlayOptions extends OverlayOptions<TileOverlayOptions> {

    private TileProvider tileProvider;
    private boolean fadeIn = true;
    private float transparency;

    public TileOverlayOptions() {
    }

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }

    public TileOverlayOptions fadeIn(boolean fadeIn) {
        this.fadeIn = fadeIn;
        return this;
    }

    /** 0 is opaque, 1 fully transparent. */
    public TileOverlayOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public boolean getFadeIn() {
        return fadeIn;
    }

    public float getTransparency() {
        return transparency;
    }
}
