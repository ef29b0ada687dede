// Stand-in for com.google.android.gms.maps.MapView of com.google.android.gms:play-services-maps (not served by the
// registry): a view that shows a map. This machine has no map renderer, so it is a plain, empty FrameLayout; its
// GoogleMap keeps the map's state (see GoogleMap). Its host forwards its lifecycle to it, as with the library's view:
// onCreate restores the camera saved by onSaveInstanceState, and onDestroy stops the map's location source.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final GoogleMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.map = new GoogleMap(this);
    }

    /** A view that shows the given map (for SupportMapFragment, whose map outlives its views). */
    MapView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        map.attach(this);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (width > 0 && height > 0) {
            map.laidOut();
        }
    }

    /** Hands the map to the callback on the main thread, once its view is laid out. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        map.whenLaidOut(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            map.restoreState(savedInstanceState);
        }
    }

    /** Nothing is drawn, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing is cached, so there is nothing to free. */
    public void onLowMemory() {
    }

    public void onDestroy() {
        map.release();
    }

    public void onSaveInstanceState(Bundle outState) {
        map.saveState(outState);
    }
}
