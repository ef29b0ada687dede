// Stand-in for com.google.android.gms.maps.model.Marker of com.google.android.gms:play-services-maps (not served by
// the registry): a marker on a GoogleMap, made by GoogleMap.addMarker from MarkerOptions. It keeps its settings and
// answers from them; remove() takes it off its map, and at most one marker of a map shows its info window at a time.
// The constructor is this stand-in's own: the map passes the marker's id and its list of markers.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker extends Overlay<Marker> {

    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private float infoWindowAnchorU;
    private float infoWindowAnchorV;
    private boolean draggable;
    private boolean flat;
    private float rotation;
    private float alpha;
    private Object tag;
    private boolean infoWindowShown;

    public Marker(String id, MarkerOptions options, List<Marker> layer) {
        super(id, layer, options);
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        this.infoWindowAnchorU = options.getInfoWindowAnchorU();
        this.infoWindowAnchorV = options.getInfoWindowAnchorV();
        this.draggable = options.isDraggable();
        this.flat = options.isFlat();
        this.rotation = options.getRotation();
        this.alpha = options.getAlpha();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    /** A null icon stands for the default marker image. */
    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setAnchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    public void setInfoWindowAnchor(float anchorU, float anchorV) {
        this.infoWindowAnchorU = anchorU;
        this.infoWindowAnchorV = anchorV;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isFlat() {
        return flat;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    /** Hiding the marker also closes its info window. */
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (!visible) {
            infoWindowShown = false;
        }
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** Shows this marker's info window and closes the one another marker of the map showed. */
    public void showInfoWindow() {
        if (!isVisible()) {
            return;
        }
        for (Marker other : layer) {
            other.infoWindowShown = false;
        }
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    @Override
    public void remove() {
        infoWindowShown = false;
        super.remove();
    }

    @Override
    public String toString() {
        return "Marker{id=" + id + ", position=" + position + ", title=" + title + ", icon=" + icon + "}";
    }
}
