/*
 * Adapts a live Google Maps Marker to the Marker3 interface. Every call reads or writes the
 * wrapped marker directly, so changes apply to that marker at once rather than being gathered
 * first. Positions and icons are converted between the app types and the Google types at the
 * boundary. After remove, the wrapper still holds the removed marker.
 */
package app.map2

import app.location.LatLngConverter
import app.map.Marker3
import app.map.BitmapDescriptor2
import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng
import com.dorrebex.android.vendor.services.location.gms.implementations.GoogleLatLng
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker

/**
 * Data class equality compares the wrapped Marker, so two wrappers around the same marker are
 * equal.
 */
data class GoogleMarker(
    val marker: Marker
) : Marker3 {

    override fun setTitle(title: String?) {
        marker.title = title
    }

    override fun getRotation(): Float {
        return marker.rotation
    }

    override fun getSnippet(): String? {
        return marker.snippet
    }

    override fun setAnchor(anchorU: Float, anchorV: Float) {
        marker.setAnchor(anchorU, anchorV)
    }

    override fun hideInfoWindow() {
        marker.hideInfoWindow()
    }

    override fun isInfoWindowShown(): Boolean {
        return marker.isInfoWindowShown
    }

    override fun showInfoWindow() {
        marker.showInfoWindow()
    }

    override fun setDraggable(draggable: Boolean) {
        marker.isDraggable = draggable
    }

    override fun setFlat(flat: Boolean) {
        marker.isFlat = flat
    }

    override fun setInfoWindowAnchor(anchorU: Float, anchorV: Float) {
        marker.setInfoWindowAnchor(anchorU, anchorV)
    }

    override fun setAlpha(alpha: Float) {
        marker.alpha = alpha
    }

    override fun setRotation(rotation: Float) {
        marker.rotation = rotation
    }

    override fun setSnippet(snippet: String?) {
        marker.snippet = snippet
    }

    /**
     * Only a GoogleBitmapDescriptor is accepted: its Google descriptor is unwrapped and handed to
     * the marker, and any other value makes the cast throw.
     */
    override fun setIcon(icon: BitmapDescriptor2?) {
        val bitmapDescriptor: BitmapDescriptor = (icon as GoogleBitmapDescriptor).bitmapDescriptor
        marker.setIcon(bitmapDescriptor)
    }

    override fun getZIndex(): Float {
        return marker.zIndex
    }

    override fun isDraggable(): Boolean {
        return marker.isDraggable
    }

    override fun isFlat(): Boolean {
        return marker.isFlat
    }

    override fun getAlpha(): Float {
        return marker.alpha
    }

    override fun setZIndex(zIndex: Float) {
        marker.zIndex = zIndex
    }

    /**
     * The tag is stored on the Google marker itself, so getTag returns the last object set on that
     * marker.
     */
    override fun setTag(tag: Any?) {
        marker.tag = tag
    }

    override fun getId(): String?
        = marker.id
    /**
     * Wraps the position as read at call time in a new GoogleLatLng, so each call creates a
     * separate wrapper object.
     */
    override fun getPosition(): LatLng?
        = GoogleLatLng(marker.position)
    override fun getTag(): Any?
        = marker.tag
    override fun getTitle(): String?
        = marker.title

    override fun isVisible(): Boolean {
        return marker.isVisible
    }

    override fun setPosition(position: LatLng) {
        marker.position = LatLngConverter.toGoogleLatLng(position)
    }

    override fun remove() {
        marker.remove()
    }

    override fun setVisible(visible: Boolean) {
        marker.isVisible = visible
    }
}
