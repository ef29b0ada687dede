// Stand-in for com.google.android.gms.maps.model.VisibleRegion of com.google.android.gms:play-services-maps (not
// served by the registry): the four corners of the part of the map on screen ("near" is the bottom edge, "far" the
// top edge) and the smallest bounds that hold them.
package com.google.android.gms.maps.model;

public final class VisibleRegion {

    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds latLngBounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VisibleRegion)) {
            return false;
        }
        VisibleRegion other = (VisibleRegion) o;
        return nearLeft.equals(other.nearLeft) && nearRight.equals(other.nearRight) && farLeft.equals(other.farLeft)
                && farRight.equals(other.farRight) && latLngBounds.equals(other.latLngBounds);
    }

    @Override
    public int hashCode() {
        int result = nearLeft.hashCode();
        result = 31 * result + nearRight.hashCode();
        result = 31 * result + farLeft.hashCode();
        result = 31 * result + farRight.hashCode();
        return 31 * result + latLngBounds.hashCode();
    }

    @Override
    public String toString() {
        return "VisibleRegion{nearLeft=" + nearLeft + ", nearRight=" + nearRight + ", farLeft=" + farLeft
                + ", farRight=" + farRight + ", latLngBounds=" + latLngBounds + "}";
    }
}
