// Stand-in for com.google.android.gms.maps.model.Circle of com.google.android.gms:play-services-maps (not served by
// the registry): a circle on a GoogleMap, made by GoogleMap.addCircle from CircleOptions. It keeps its settings and
// answers from them; remove() takes it off its map. The constructor is this stand-in's own: the map passes the
// circle's id and its list of circles.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle extends FilledShape<Circle> {

    private LatLng center;
    private double radius;

    public Circle(String id, CircleOptions options, List<Circle> layer) {
        super(id, layer, options);
        this.center = options.getCenter();
        this.radius = options.getRadius();
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    @Override
    public String toString() {
        return "Circle{id=" + id + ", center=" + center + ", radius=" + radius + "}";
    }
}
