// Stand-in for com.google.android.gms.maps.model.ButtCap of com.google.android.gms:play-services-maps (not served by
// the registry): the square-cut line end, which PolylineOptions and Polyline give as their default start and end caps.
package com.google.android.gms.maps.model;

public final class ButtCap extends Cap {

    public ButtCap() {
        super(0);
    }

    @Override
    public String toString() {
        return "[ButtCap]";
    }
}
