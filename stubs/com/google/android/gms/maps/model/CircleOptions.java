// Stand-in for com.google.android.gms.maps.model.CircleOptions of com.google.android.gms:play-services-maps (not
// served by the registry): the settings of a circle to add with GoogleMap.addCircle (centre, radius in metres, stroke
// and fill). Each setter returns these options for chaining; the defaults are the library's (a 10 px black stroke, no
// fill, visible, not clickable).
package com.google.android.gms.maps.model;

public final class CircleOptions extends FilledShapeOptions<CircleOptions> {

    private LatLng center;
    private double radius;

    public CircleOptions() {
    }

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
