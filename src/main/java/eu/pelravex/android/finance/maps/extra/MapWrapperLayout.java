/*
 * Offers touches first to an info window drawn above a map marker, then to the layout's children.
 * setMapAndOffset and setMarkerWithInfoWindow supply the shared state. Touches take the normal
 * path while map, marker or window is unset, or while the window is hidden.
 */
package eu.pelravex.android.finance.maps.extra;

import app.map.MapHandle;
import app.map.Marker3;
import app.map2.GoogleProjection;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

public class MapWrapperLayout extends RelativeLayout {

    public MapHandle map;
    public int infoWindowOffset;
    public View infoWindow;
    public Marker3 markerWithInfoWindow;

    public MapWrapperLayout(android.content.Context context) {
        super(context);
    }

    public MapWrapperLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public MapWrapperLayout(android.content.Context context, android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMapAndOffset(MapHandle map, int offset) {
        this.map = map;
        this.infoWindowOffset = offset;
    }

    public void setMarkerWithInfoWindow(Marker3 marker, View infoWindow) {
        this.markerWithInfoWindow = marker;
        this.infoWindow = infoWindow;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean ret = false;
        Marker3 marker = this.markerWithInfoWindow;
        if (marker != null && marker.isInfoWindowShown() && map != null && infoWindow!=null) {
            // The projection must be a GoogleProjection or this cast throws. It turns the marker's
            // position into screen pixels.
            GoogleProjection p = (GoogleProjection) map.getProjection();
            LatLng markerPos = marker.getPosition();
            Point pos = p.toScreenLocation(markerPos);
            // The shift is made on a copy so that the original event reaches the normal dispatch
            // unchanged.
            MotionEvent relativeMotion = MotionEvent.obtain(event);

            // Move the touch into the coordinates of the info window, which is centred above the marker
            relativeMotion.offsetLocation(-pos.x + infoWindow.getWidth() / 2.0f, -pos.y + infoWindow.getHeight() + infoWindowOffset);

            // Example: a marker at (300, 500), a 200 by 100 window and an offset of 20 put the
            // window's top-left at (200, 380), so a touch at (250, 400) reaches the window as (50,
            // 20).
            ret = infoWindow.dispatchTouchEvent(relativeMotion);
        }
        // Short-circuit: the children get the event only when the window did not consume it.
        return ret || super.dispatchTouchEvent(event);
    }
}
