// Stand-in for com.google.android.gms.maps.model.Cap of com.google.android.gms:play-services-maps (not served by the
// registry): how the start or end of a polyline is drawn. Only the cap type is kept (0 = butt, the library's
// default; see ButtCap).
package com.google.android.gms.maps.model;

public class Cap {

    private final int type;

    protected Cap(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Cap)) {
            return false;
        }
        return type == ((Cap) o).type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "[Cap: type=" + type + "]";
    }
}
