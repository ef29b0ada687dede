// Stand-in for com.google.android.gms.maps.Projection of com.google.android.gms:play-services-maps (not served by the
// registry): converts between points on the map and pixels on the screen for the camera at the moment the projection
// was taken from GoogleMap.getProjection (as in the library, it does not follow later camera moves). With no renderer,
// the mapping is a plain linear one: the camera target lies at the centre of the map view's padded area, one degree
// of latitude or longitude takes 256 dp * 2^zoom / 360 on the screen, and the map is turned by the camera's bearing
// (north points up at bearing 0). Tilt is not drawn. getVisibleRegion gives the corners of the padded area.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    /** The size of a map tile in dp: the whole world is one tile wide at zoom 0. */
    static final double TILE_SIZE_DP = 256.0d;

    final CameraPosition camera;
    final int width;
    final int height;
    final int paddingLeft;
    final int paddingTop;
    final int paddingRight;
    final int paddingBottom;
    final float density;

    Projection(CameraPosition camera, int width, int height, int paddingLeft, int paddingTop, int paddingRight,
            int paddingBottom, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.density = density;
    }

    /** Screen pixels per degree at the zoom level. */
    static double pixelsPerDegree(float zoom, float density) {
        return TILE_SIZE_DP * density * Math.pow(2.0d, zoom) / 360.0d;
    }

    double centerX() {
        return paddingLeft + (width - paddingLeft - paddingRight) / 2.0d;
    }

    double centerY() {
        return paddingTop + (height - paddingTop - paddingBottom) / 2.0d;
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    public Point toScreenLocation(LatLng location) {
        double scale = pixelsPerDegree(camera.zoom, density);
        double longitudeDelta = location.longitude - camera.target.longitude;
        longitudeDelta = ((((longitudeDelta + 180.0d) % 360.0d) + 360.0d) % 360.0d) - 180.0d;
        double dx = longitudeDelta * scale;
        double dy = -(location.latitude - camera.target.latitude) * scale;
        double bearing = Math.toRadians(camera.bearing);
        double cos = Math.cos(bearing);
        double sin = Math.sin(bearing);
        double x = centerX() + dx * cos + dy * sin;
        double y = centerY() - dx * sin + dy * cos;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public VisibleRegion getVisibleRegion() {
        int left = paddingLeft;
        int top = paddingTop;
        int right = width - paddingRight;
        int bottom = height - paddingBottom;
        LatLng nearLeft = fromScreen(left, bottom);
        LatLng nearRight = fromScreen(right, bottom);
        LatLng farLeft = fromScreen(left, top);
        LatLng farRight = fromScreen(right, top);
        LatLngBounds bounds = LatLngBounds.builder()
                .include(nearLeft)
                .include(nearRight)
                .include(farLeft)
                .include(farRight)
                .build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }

    LatLng fromScreen(double x, double y) {
        return pointAt(camera.target, camera.zoom, x, y);
    }

    /**
     * The point shown at screen pixel (x, y) when the camera looks at the target at the zoom level, with this
     * projection's bearing, view size and padding.
     */
    LatLng pointAt(LatLng target, float zoom, double x, double y) {
        double[] offset = unrotate(x - centerX(), y - centerY());
        double scale = pixelsPerDegree(zoom, density);
        return new LatLng(target.latitude - offset[1] / scale, target.longitude + offset[0] / scale);
    }

    /**
     * The camera target that puts the point at screen pixel (x, y) at the zoom level, with this projection's bearing,
     * view size and padding.
     */
    LatLng targetPlacing(LatLng point, float zoom, double x, double y) {
        double[] offset = unrotate(x - centerX(), y - centerY());
        double scale = pixelsPerDegree(zoom, density);
        return new LatLng(point.latitude + offset[1] / scale, point.longitude - offset[0] / scale);
    }

    /** Turns a screen offset back to a north-up offset (x east, y south) by the camera's bearing. */
    private double[] unrotate(double x, double y) {
        double bearing = Math.toRadians(camera.bearing);
        double cos = Math.cos(bearing);
        double sin = Math.sin(bearing);
        return new double[] {x * cos - y * sin, x * sin + y * cos};
    }
}
