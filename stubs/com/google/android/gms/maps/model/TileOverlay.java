// Stand-in for com.google.android.gms.maps.model.TileOverlay of com.google.android.gms:play-services-maps (not served
// by the registry): a layer of tiles on a GoogleMap, made by GoogleMap.addTileOverlay from TileOverlayOptions. It keeps
// its settings and answers from them; remove() takes it off its map. With no renderer, no tiles are fetched, so there
// is no tile cache to clear. The constructor is this stand-in's own: the map passes the overlay's id and its list of
// tile overlays.
package com.google.android.gms.maps.model;

import java.util.List;

public final class TileOverlay extends Overlay<TileOverlay> {

    private final TileProvider tileProvider;
    private boolean fadeIn;
    private float transparency;

    public TileOverlay(String id, TileOverlayOptions options, List<TileOverlay> layer) {
        super(id, layer, options);
        this.tileProvider = options.getTileProvider();
        this.fadeIn = options.getFadeIn();
        this.transparency = options.getTransparency();
    }

    public boolean getFadeIn() {
        return fadeIn;
    }

    public void setFadeIn(boolean fadeIn) {
        this.fadeIn = fadeIn;
    }

    public float getTransparency() {
        return transparency;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    /** Tiles are never fetched here, so nothing is cached. */
    public void clearTileCache() {
    }

    @Override
    public String toString() {
        return "TileOverlay{id=" + id + ", tileProvider=" + tileProvider + "}";
    }
}
