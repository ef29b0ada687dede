/*
 * Builds CameraUpdate2 values of two kinds. Some place the camera outright: at a LatLng,
 * optionally with a zoom, at a full CameraPosition2, around a LatLngBounds with padding, or at a
 * zoom level. Others change it by scrolling a number of pixels or by zooming in, out or by an
 * amount.
 */
package app.map;

import android.graphics.Point;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;

import org.jetbrains.annotations.NotNull;

public interface CameraUpdateFactory2 {
    @NotNull
    CameraUpdate2 newLatLng(@NotNull LatLng latLng);

    @NotNull
    CameraUpdate2 newLatLngZoom(@NotNull LatLng latLng, float zoom);

    /**
     * The focus is an android Point, not a LatLng, so a coordinate must first go through
     * Projection2.toScreenLocation.
     */
    @NotNull
    CameraUpdate2 zoomByAt(float amount, @NotNull Point focus);

    @NotNull
    CameraUpdate2 newCameraPosition(@NotNull CameraPosition2 cameraPosition);

    @NotNull
    CameraUpdate2 newLatLngBounds(@NotNull LatLngBounds bounds, int padding);

    /**
     * Unlike newLatLngBounds, this takes an explicit width and height as well as padding.
     */
    @NotNull
    CameraUpdate2 newLatLngBoundsWithPadding(@NotNull LatLngBounds bounds, int width, int height, int padding);

    /**
     * The offsets are floats named in pixels.
     */
    @NotNull
    CameraUpdate2 scrollBy(float xPixel, float yPixel);

    @NotNull
    CameraUpdate2 zoomBy(float amount);

    @NotNull
    CameraUpdate2 zoomIn();

    @NotNull
    CameraUpdate2 zoomOut();

    @NotNull
    CameraUpdate2 zoomTo(float zoom);
}
