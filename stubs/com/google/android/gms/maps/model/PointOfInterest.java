// Stand-in for com.google.android.gms.maps.model.PointOfInterest of com.google.android.gms:play-services-maps (not
// served by the registry): a place on the map (a park, a shop ...) given to OnPoiClickListener.
package com.google.android.gms.maps.model;

public final class PointOfInterest {

    public final LatLng latLng;
    public final String placeId;
    public final String name;

    public PointOfInterest(LatLng latLng, String placeId, String name) {
        this.latLng = latLng;
        this.placeId = placeId;
        this.name = name;
    }

    @Override
    public String toString() {
        return "PointOfInterest{latLng=" + latLng + ", placeId=" + placeId + ", name=" + name + "}";
    }
}
