// Stand-in for com.google.android.gms.maps.model.GroundOverlayOptions of com.google.android.gms:play-services-maps
// (not served by the registry): the settings of an image laid flat on the map, added with GoogleMap.addGroundOverlay.
// It is placed either at a location (its anchor point) with a width and maybe a height in metres, or over bounds:
// getLocation() is null in the second case and getBounds() in the first, as in the library. A height left out is
// NO_DIMENSION (-1) here, and the overlay then takes it from the image's aspect ratio. Each setter returns these
// options for chaining; the defaults are the library's (anchored at the centre, opaque, visible, not clickable).
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions extends ShapeOptions<GroundOverlayOptions> {

    public static final float NO_DIMENSION = -1.0f;

    private BitmapDescriptor image;
    private LatLng location;
    private float width;
    private float height;
    private LatLngBounds bounds;
    private float bearing;
    private float transparency;
    private float anchorU = 0.5f;
    private float anchorV = 0.5f;

    public GroundOverlayOptions() {
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    /** The anchor point in the image: (0, 0) is its top left corner, (1, 1) its bottom right. */
    public GroundOverlayOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public GroundOverlayOptions position(LatLng location, float width) {
        return position(location, width, NO_DIMENSION);
    }

    public GroundOverlayOptions position(LatLng location, float width, float height) {
        this.location = location;
        this.width = width;
        this.height = height;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    /** Degrees clockwise from north. */
    public GroundOverlayOptions bearing(float bearing) {
        this.bearing = ((bearing % 360.0f) + 360.0f) % 360.0f;
        return this;
    }

    /** 0 is opaque, 1 fully transparent. */
    public GroundOverlayOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public LatLng getLocation() {
        return location;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public float getBearing() {
        return bearing;
    }

    public float getTransparency() {
        return transparency;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }
}
