// Stand-in for com.google.android.gms.maps.CameraUpdateFactory of com.google.android.gms:play-services-maps (not
// served by the registry): makes CameraUpdates. Moves to bounds fit them in the map view (or the given size) less the
// padding, with north up and no tilt, as in the library; where the map view has no size yet, the zoom is kept and the
// camera only centres on the bounds. Distances in pixels and zoom changes use the map's Projection.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return new CameraUpdate(map -> cameraPosition, "newCameraPosition " + cameraPosition);
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(map -> {
            CameraPosition camera = map.getCameraPosition();
            return new CameraPosition(latLng, camera.zoom, camera.tilt, camera.bearing);
        }, "newLatLng " + latLng);
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(map -> {
            CameraPosition camera = map.getCameraPosition();
            return new CameraPosition(latLng, zoom, camera.tilt, camera.bearing);
        }, "newLatLngZoom " + latLng + " " + zoom);
    }

    /** Fits the bounds in the map view, less the map's padding and this padding (pixels) on each side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(map -> {
            Projection projection = map.getProjection();
            double width = projection.width - projection.paddingLeft - projection.paddingRight - 2.0d * padding;
            double height = projection.height - projection.paddingTop - projection.paddingBottom - 2.0d * padding;
            return fit(map, bounds, width, height, projection.density);
        }, "newLatLngBounds " + bounds + " " + padding);
    }

    /** Fits the bounds in a box of width x height pixels less this padding (pixels) on each side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height,
            final int padding) {
        return new CameraUpdate(map -> fit(map, bounds, width - 2.0d * padding, height - 2.0d * padding,
                map.getProjection().density), "newLatLngBounds " + bounds + " " + width + "x" + height + " " + padding);
    }

    private static CameraPosition fit(GoogleMap map, LatLngBounds bounds, double width, double height, float density) {
        float zoom = map.getCameraPosition().zoom;
        if (width > 0 && height > 0) {
            double latitudeSpan = bounds.northeast.latitude - bounds.southwest.latitude;
            double longitudeSpan = ((bounds.northeast.longitude - bounds.southwest.longitude) + 360.0d) % 360.0d;
            double fitting = map.getMaxZoomLevel();
            double worldPixels = Projection.TILE_SIZE_DP * density / 360.0d;
            if (longitudeSpan > 0) {
                fitting = Math.min(fitting, Math.log(width / (worldPixels * longitudeSpan)) / Math.log(2.0d));
            }
            if (latitudeSpan > 0) {
                fitting = Math.min(fitting, Math.log(height / (worldPixels * latitudeSpan)) / Math.log(2.0d));
            }
            zoom = (float) fitting;
        }
        return new CameraPosition(bounds.getCenter(), zoom, 0.0f, 0.0f);
    }

    /** Moves the camera by x pixels right and y pixels down on the screen. */
    public static CameraUpdate scrollBy(final float xPixel, final float yPixel) {
        return new CameraUpdate(map -> {
            Projection projection = map.getProjection();
            CameraPosition camera = projection.camera;
            LatLng target = projection.fromScreen(projection.centerX() + xPixel, projection.centerY() + yPixel);
            return new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        }, "scrollBy " + xPixel + "," + yPixel);
    }

    public static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate(map -> {
            CameraPosition camera = map.getCameraPosition();
            return new CameraPosition(camera.target, camera.zoom + amount, camera.tilt, camera.bearing);
        }, "zoomBy " + amount);
    }

    /** Zooms by the amount while the point under the focus pixel stays under it. */
    public static CameraUpdate zoomBy(final float amount, final Point focus) {
        return new CameraUpdate(map -> {
            Projection projection = map.getProjection();
            CameraPosition camera = projection.camera;
            LatLng point = projection.fromScreenLocation(focus);
            float zoom = map.clampZoom(camera.zoom + amount);
            LatLng target = projection.targetPlacing(point, zoom, focus.x, focus.y);
            return new CameraPosition(target, zoom, camera.tilt, camera.bearing);
        }, "zoomBy " + amount + " at " + focus);
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1.0f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1.0f);
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate(map -> {
            CameraPosition camera = map.getCameraPosition();
            return new CameraPosition(camera.target, zoom, camera.tilt, camera.bearing);
        }, "zoomTo " + zoom);
    }
}
