// Stand-in for com.google.android.gms.maps.model.TileProvider of com.google.android.gms:play-services-maps (not served
// by the registry): supplies the tile at (x, y) for a zoom level, for a TileOverlay.
package com.google.android.gms.maps.model;

public interface TileProvider {

    Tile getTile(int x, int y, int zoom);
}
