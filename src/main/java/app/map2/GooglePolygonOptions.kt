/*
 * Adapts a Google Maps PolygonOptions builder to the PolygonOptions2 interface, for describing a
 * polygon before it is added to a map. Builder methods write into the wrapped options in place and
 * return this wrapper for chaining. Getters read the current values back, converting LatLng and
 * pattern types. The outline grows by appending points, and holes are added one per call, so the
 * order of calls fixes the shape.
 */
package app.map2

import app.location.LatLngConverter
import app.map.MapLayer
import app.map.PolygonOptions2
import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng
import com.google.android.gms.maps.model.PolygonOptions

/**
 * Equality and hash code come from the wrapped PolygonOptions, as for any single-property data
 * class.
 */
data class GooglePolygonOptions(
    val polygonOptions: PolygonOptions
) : PolygonOptions2 {

    override fun getZIndex(): Float {
        return polygonOptions.zIndex
    }

    override fun getPoints(): List<LatLng> {
        return polygonOptions.points
            .map { LatLngExtensionsKt.wrapLatLng(it) }
            .let(CollectionExtensionsKt::toUnmodifiableList)
    }

    override fun isClickable(): Boolean {
        return polygonOptions.isClickable
    }

    override fun visible(visible: Boolean): PolygonOptions2 {
        polygonOptions.visible(visible)
        return this
    }

    override fun zIndex(zIndex: Float): PolygonOptions2 {
        polygonOptions.zIndex(zIndex)
        return this
    }

    override fun getStrokeColor(): Int {
        return polygonOptions.strokeColor
    }

    override fun clickable(clickable: Boolean): PolygonOptions2 {
        polygonOptions.clickable(clickable)
        return this
    }

    override fun getFillColor(): Int {
        return polygonOptions.fillColor
    }

    override fun isVisible(): Boolean {
        return polygonOptions.isVisible
    }

    override fun isGeodesic(): Boolean {
        return polygonOptions.isGeodesic
    }

    override fun getStrokePattern(): List<MapLayer>? {
        return polygonOptions.strokePattern
            ?.map { OverlayWrapKt.toPatternItemWrapper(it) }
            ?.let(CollectionExtensionsKt::toUnmodifiableList)
    }

    override fun getStrokeWidth(): Float {
        return polygonOptions.strokeWidth
    }

    override fun getStrokeJointType(): Int {
        return polygonOptions.strokeJointType
    }

    override fun strokeWidth(strokeWidth: Float): PolygonOptions2 {
        polygonOptions.strokeWidth(strokeWidth)
        return this
    }

    override fun fillColor(fillColor: Int): PolygonOptions2 {
        polygonOptions.fillColor(fillColor)
        return this
    }

    /**
     * Appends after any points already present: addPoint(a) followed by addAllPoints([b, c]) gives
     * the outline a, b, c. An empty iterable leaves the outline unchanged.
     */
    override fun addAllPoints(points: Iterable<LatLng>): PolygonOptions2 {
        polygonOptions.addAll(points.map(LatLngConverter::toGoogleLatLng))
        return this
    }

    override fun geodesic(geodesic: Boolean): PolygonOptions2 {
        polygonOptions.geodesic(geodesic)
        return this
    }

    /**
     * Every element must be a GooglePatternItem, or the cast throws before the options are
     * changed.
     */
    override fun strokePattern(pattern: List<MapLayer>): PolygonOptions2 {
        val patternItems = pattern.map {
            (it as GooglePatternItem).patternItem
        }
        polygonOptions.strokePattern(patternItems)
        return this
    }

    /**
     * Returns new nested lists. After two addHole calls, the outer list has two entries, each
     * holding that hole's wrapped points in the order given.
     */
    override fun getHoles(): List<List<LatLng>> {
        return polygonOptions.holes
            .map { holes ->
                holes.map { LatLngExtensionsKt.wrapLatLng(it) }.let(CollectionExtensionsKt::toUnmodifiableList)
            }.let(CollectionExtensionsKt::toUnmodifiableList)
    }

    override fun strokeColor(strokeColor: Int): PolygonOptions2 {
        polygonOptions.strokeColor(strokeColor)
        return this
    }

    override fun addPoint(point: LatLng): PolygonOptions2 {
        polygonOptions.add(LatLngConverter.toGoogleLatLng(point))
        return this
    }

    /**
     * Each call adds one separate hole from the given points rather than extending an earlier
     * hole.
     */
    override fun addHole(points: Iterable<LatLng>): PolygonOptions2 {
        polygonOptions.addHole(points.map(LatLngConverter::toGoogleLatLng))
        return this
    }

    override fun strokeJointType(strokeJointType: Int): PolygonOptions2 {
        polygonOptions.strokeJointType(strokeJointType)
        return this
    }
}
