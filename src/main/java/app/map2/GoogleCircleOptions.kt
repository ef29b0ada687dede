/*
 * Adapts a Google Maps CircleOptions to the CircleOptions2 interface. Getters read straight from
 * the wrapped options. Setters write into them and return this wrapper so calls can be chained.
 * The wrapped object is changed in place, so any other holder of the same CircleOptions sees every
 * change. Centers and stroke patterns are converted between the app types and the Google types on
 * each call.
 */
package app.map2

import app.location.LatLngConverter
import app.map.CircleOptions2
import app.map.MapLayer
import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng
import com.google.android.gms.maps.model.CircleOptions

/**
 * As a data class, its equality and hash code come from the wrapped CircleOptions.
 */
data class GoogleCircleOptions(
    val circleOptions: CircleOptions
) : CircleOptions2 {

    override fun getZIndex(): Float {
        return circleOptions.zIndex
    }

    override fun isClickable(): Boolean {
        return circleOptions.isClickable
    }

    override fun setVisible(visible: Boolean): CircleOptions2 {
        circleOptions.visible(visible)
        return this
    }

    override fun setZIndex(zIndex: Float): CircleOptions2 {
        circleOptions.zIndex(zIndex)
        return this
    }

    override fun getStrokeColor(): Int {
        return circleOptions.strokeColor
    }

    override fun getRadius(): Double {
        return circleOptions.radius
    }

    override fun setClickable(clickable: Boolean): CircleOptions2 {
        circleOptions.clickable(clickable)
        return this
    }

    override fun getFillColor(): Int {
        return circleOptions.fillColor
    }

    override fun isVisible(): Boolean {
        return circleOptions.isVisible
    }

    /**
     * Builds a new list on each call by wrapping every Google pattern item. A null pattern in the
     * options gives null rather than an empty list.
     */
    override fun getStrokePattern(): List<MapLayer>? {
        return circleOptions.strokePattern
            ?.map { GooglePatternItem(it) }
            ?.let(CollectionExtensionsKt::toUnmodifiableList)
    }

    override fun getStrokeWidth(): Float {
        return circleOptions.strokeWidth
    }

    override fun getCenter(): LatLng? {
        return circleOptions.center?.let(LatLngExtensionsKt::wrapLatLng)
    }

    override fun setStrokeWidth(strokeWidth: Float): CircleOptions2 {
        circleOptions.strokeWidth(strokeWidth)
        return this
    }

    override fun setFillColor(fillColor: Int): CircleOptions2 {
        circleOptions.fillColor(fillColor)
        return this
    }

    /**
     * Every element must be a GooglePatternItem, such as those built by getStrokePattern. Any
     * other MapLayer makes the cast throw before the options are changed.
     */
    override fun setStrokePattern(strokePattern: List<MapLayer>): CircleOptions2 {
        val patternItems = strokePattern.map {
            (it as GooglePatternItem).patternItem
        }
        circleOptions.strokePattern(patternItems)
        return this
    }

    override fun setStrokeColor(strokeColor: Int): CircleOptions2 {
        circleOptions.strokeColor(strokeColor)
        return this
    }

    override fun setRadius(radius: Double): CircleOptions2 {
        circleOptions.radius(radius)
        return this
    }

    override fun setCenter(center: LatLng): CircleOptions2 {
        circleOptions.center(LatLngConverter.toGoogleLatLng(center))
        return this
    }
}
