// Stand-in for com.google.android.gms.maps.model.Tile of com.google.android.gms:play-services-maps (not served by the
// registry): one map tile image, its size in pixels and its encoded image bytes.
package com.google.android.gms.maps.model;

public final class Tile {

    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
