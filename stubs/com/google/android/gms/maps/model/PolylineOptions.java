// Stand-in for com.google.android.gms.maps.model.PolylineOptions of com.google.android.gms:play-services-maps (not
// served by the registry): the settings of a polyline to add with GoogleMap.addPolyline (its points, width, colour,
// caps, joint type and pattern). Each setter returns these options for chaining; getPoints() returns the options' own
// list, as in the library. The defaults are the library's (10 px, black, butt caps, visible, not clickable).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends ShapeOptions<PolylineOptions> {

    private final List<LatLng> points = new ArrayList<>();
    private float width = 10.0f;
    private int color = 0xff000000;
    private boolean geodesic;
    private Cap startCap = new ButtCap();
    private Cap endCap = new ButtCap();
    private int jointType;
    private List<PatternItem> pattern;

    public PolylineOptions() {
    }

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    /** A null cap is ignored and the current one kept, as in the library. */
    public PolylineOptions startCap(Cap startCap) {
        if (startCap != null) {
            this.startCap = startCap;
        }
        return this;
    }

    /** A null cap is ignored and the current one kept, as in the library. */
    public PolylineOptions endCap(Cap endCap) {
        if (endCap != null) {
            this.endCap = endCap;
        }
        return this;
    }

    public PolylineOptions pattern(List<PatternItem> pattern) {
        this.pattern = pattern;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public Cap getStartCap() {
        return startCap;
    }

    public Cap getEndCap() {
        return endCap;
    }

    public int getJointType() {
        return jointType;
    }

    public List<PatternItem> getPattern() {
        return pattern;
    }
}
