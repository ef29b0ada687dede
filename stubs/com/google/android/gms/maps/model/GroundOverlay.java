// Stand-in for com.google.android.gms.maps.model.GroundOverlay of com.google.android.gms:play-services-maps (not
// served by the registry): an image laid flat on a GoogleMap, made by GoogleMap.addGroundOverlay from
// GroundOverlayOptions. It keeps its position (the anchor point), its size in metres and the bounds they cover, and
// keeps these consistent when any of them is set (a degree of latitude is taken as 111,195 m, a degree of longitude as
// that times the cosine of the latitude). remove() takes it off its map. The constructor is this stand-in's own: the
// map passes the overlay's id and its list of ground overlays.
package com.google.android.gms.maps.model;

import java.util.List;

public final class GroundOverlay extends Shape<GroundOverlay> {

    /** Metres in one degree of latitude (a great circle of the mean earth radius, 6,371,009 m). */
    private static final double METRES_PER_DEGREE = 6371009.0d * Math.PI / 180.0d;

    private final float anchorU;
    private final float anchorV;
    private BitmapDescriptor image;
    private LatLng position;
    private float width;
    private float height;
    private LatLngBounds bounds;
    private float bearing;
    private float transparency;

    public GroundOverlay(String id, GroundOverlayOptions options, List<GroundOverlay> layer) {
        super(id, layer, options);
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        this.image = options.getImage();
        this.bearing = options.getBearing();
        this.transparency = options.getTransparency();
        if (options.getBounds() != null) {
            setPositionFromBounds(options.getBounds());
        } else if (options.getLocation() != null) {
            this.position = options.getLocation();
            if (options.getHeight() == GroundOverlayOptions.NO_DIMENSION) {
                setDimensions(options.getWidth());
            } else {
                setDimensions(options.getWidth(), options.getHeight());
            }
        }
    }

    public LatLng getPosition() {
        return position;
    }

    /** Moves the overlay so that its anchor point lies at the position. */
    public void setPosition(LatLng position) {
        this.position = position;
        updateBounds();
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /** Sets the width in metres; the height follows from the image's aspect ratio. */
    public void setDimensions(float width) {
        float aspectRatio = image != null ? image.aspectRatio() : 1.0f;
        setDimensions(width, width / aspectRatio);
    }

    public void setDimensions(float width, float height) {
        this.width = width;
        this.height = height;
        updateBounds();
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    /** Stretches the overlay over the bounds; its position and size follow from them. */
    public void setPositionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        double latitudeSpan = bounds.northeast.latitude - bounds.southwest.latitude;
        double longitudeSpan = ((bounds.northeast.longitude - bounds.southwest.longitude) + 360.0d) % 360.0d;
        this.position = new LatLng(bounds.northeast.latitude - anchorV * latitudeSpan,
                bounds.southwest.longitude + anchorU * longitudeSpan);
        this.height = (float) (latitudeSpan * METRES_PER_DEGREE);
        this.width = (float) (longitudeSpan * METRES_PER_DEGREE * Math.cos(Math.toRadians(position.latitude)));
    }

    private void updateBounds() {
        if (position == null) {
            return;
        }
        double latitudeSpan = height / METRES_PER_DEGREE;
        double longitudeSpan = width / (METRES_PER_DEGREE * Math.cos(Math.toRadians(position.latitude)));
        double north = position.latitude + anchorV * latitudeSpan;
        double west = position.longitude - anchorU * longitudeSpan;
        bounds = new LatLngBounds(new LatLng(north - latitudeSpan, west), new LatLng(north, west + longitudeSpan));
    }

    public void setImage(BitmapDescriptor image) {
        this.image = image;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public float getTransparency() {
        return transparency;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    @Override
    public String toString() {
        return "GroundOverlay{id=" + id + ", position=" + position + ", width=" + width + ", height=" + height
                + ", bounds=" + bounds + "}";
    }
}
