/*
 * Adapts a Google Maps Polygon to the Polygon2 interface. Reads and writes go straight to the
 * wrapped polygon. Points and holes are converted between the app LatLng type and Google's, and
 * stroke patterns between MapLayer and Google pattern items. List getters build new lists from the
 * polygon on each call, so editing a returned list cannot change the shape. setPoints and setHoles
 * replace the shape instead.
 */
package app.map2

import app.location.LatLngConverter
import app.map.MapLayer
import app.map.Polygon2
import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng
import com.google.android.gms.maps.model.Polygon

data class GooglePolygon(
    val polygon: Polygon
) : Polygon2 {

    override fun getZIndex(): Float {
        return polygon.zIndex
    }

    override fun getPoints(): List<LatLng> {
        return polygon.points
            .map { LatLngExtensionsKt.wrapLatLng(it) }
            .let(CollectionExtensionsKt::toUnmodifiableList)
    }

    override fun isClickable(): Boolean {
        return polygon.isClickable
    }

    override fun setZIndex(zIndex: Float) {
        return polygon.setZIndex(zIndex)
    }

    // Equality is delegated to the wrapped polygon.
    override fun equals(other: Any?): Boolean {
        return other is GooglePolygon && polygon.equals(other.polygon)
    }

    override fun setTag(tag: Any?) {
        polygon.tag = tag
    }

    override fun getStrokeColor(): Int {
        return polygon.strokeColor
    }

    override fun getId(): String {
        return polygon.id
    }

    override fun getTag(): Any? {
        return polygon.tag
    }

    override fun setClickable(clickable: Boolean) {
        polygon.isClickable = clickable
    }

    /**
     * Hashes the wrapped polygon, matching equals, so equal wrappers behave as one key in hash
     * sets and maps.
     */
    override fun hashCode(): Int {
        return polygon.hashCode()
    }

    override fun getFillColor(): Int {
        return polygon.fillColor
    }

    override fun isVisible(): Boolean {
        return polygon.isVisible
    }

    override fun isGeodesic(): Boolean {
        return polygon.isGeodesic
    }

    /**
     * Wraps each item through toPatternItemWrapper. A null pattern gives null, not an empty list.
     */
    override fun getStrokePattern(): List<MapLayer>? {
        return polygon.strokePattern
            ?.map { OverlayWrapKt.toPatternItemWrapper(it) }
            ?.let(CollectionExtensionsKt::toUnmodifiableList)
    }

    override fun getStrokeWidth(): Float {
        return polygon.strokeWidth
    }

    /**
     * A null list is passed on as null. Otherwise every element must be a GooglePatternItem, or
     * the cast throws before the polygon is touched.
     */
    override fun setStrokePattern(strokePattern: List<MapLayer>?) {
        val patternItems = strokePattern?.map {
            (it as GooglePatternItem).patternItem
        }
        polygon.setStrokePattern(patternItems)
    }

    override fun setFillColor(fillColor: Int) {
        polygon.setFillColor(fillColor)
    }

    override fun getStrokeJointType(): Int {
        return polygon.strokeJointType
    }

    override fun setStrokeColor(color: Int) {
        polygon.setStrokeColor(color)
    }

    override fun setGeodesic(geodesic: Boolean) {
        polygon.setGeodesic(geodesic)
    }

    override fun setStrokeWidth(strokeWidth: Float) {
        polygon.setStrokeWidth(strokeWidth)
    }

    override fun remove() {
        polygon.remove()
    }

    /**
     * Converts hole by hole. For two holes of 4 and 5 points, the result is an outer list of 2
     * inner lists holding 4 and 5 wrapped points. Each list is passed through toUnmodifiableList.
     */
    override fun getHoles(): List<List<LatLng>> {
        return polygon.holes
            .map {
                it.map { point -> LatLngExtensionsKt.wrapLatLng(point) }.let(CollectionExtensionsKt::toUnmodifiableList)
            }
            .let(CollectionExtensionsKt::toUnmodifiableList)
    }

    override fun setVisible(visible: Boolean) {
        polygon.isVisible = visible
    }

    override fun setPoints(points: List<LatLng>) {
        val pointsList = points.map {
            LatLngConverter.toGoogleLatLng(it)
        }
        polygon.setPoints(pointsList)
    }

    override fun setStrokeJointType(strokeJointType: Int) {
        polygon.setStrokeJointType(strokeJointType)
    }

    /**
     * Converts each hole point by point. A null hole or null point is carried through as null, not
     * dropped, so the list handed to the polygon keeps the same shape.
     */
    override fun setHoles(holes: List<List<LatLng?>?>) {
        val holesList = holes.map {
            it?.map { point ->
                point?.let(LatLngConverter::toGoogleLatLng)
            }
        }
        polygon.setHoles(holesList)
    }
}
