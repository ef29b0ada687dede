/*
 * Turns the app's camera requests into Google Maps CameraUpdate objects. Each method converts app
 * location types to Google ones through LatLngConverter.toGoogleLatLng, calls the matching static
 * CameraUpdateFactory method, checks that the result is non-null and wraps it with
 * CameraUpdateExtensionsKt.wrapCameraUpdate. The class holds no state, so one instance can serve
 * every caller. The updates it returns only describe a camera move and take effect when a map
 * applies them.
 */
package app.map2;

import android.graphics.Point;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;

import app.location.LatLngConverter;

import app.map.CameraPosition2;
import app.map.CameraUpdate2;
import app.map.CameraUpdateFactory2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Fabryka CameraUpdate.
 */
public final class GoogleCameraUpdateFactory implements CameraUpdateFactory2 {

    @NotNull
    @Override
    public CameraUpdate2 newLatLng(@NotNull LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        final CameraUpdate newLatLng = CameraUpdateFactory.newLatLng(LatLngConverter.toGoogleLatLng(latLng));
        Intrinsics.checkNotNullExpressionValue(newLatLng, "newLatLng(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(newLatLng);
    }

    @NotNull
    @Override
    public CameraUpdate2 newLatLngZoom(@NotNull LatLng latLng, float zoom) {
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        // zoom is an absolute zoom level, applied together with the new centre in a single update.
        final CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(LatLngConverter.toGoogleLatLng(latLng), zoom);
        Intrinsics.checkNotNullExpressionValue(newLatLngZoom, "newLatLngZoom(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(newLatLngZoom);
    }

    @NotNull
    @Override
    public CameraUpdate2 zoomByAt(float zoom, @NotNull Point focus) {
        Intrinsics.checkNotNullParameter(focus, "focus");
        final CameraUpdate zoomBy = CameraUpdateFactory.zoomBy(zoom, focus);
        Intrinsics.checkNotNullExpressionValue(zoomBy, "zoomBy(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(zoomBy);
    }

    @NotNull
    @Override
    public CameraUpdate2 newCameraPosition(@NotNull CameraPosition2 cameraPosition) {
        Intrinsics.checkNotNullParameter(cameraPosition, "cameraPosition");
        // The four getters are copied in the order Google's constructor expects: target, zoom,
        // tilt, bearing. Swapping tilt and bearing would still compile but would point the camera
        // wrongly.
        final CameraUpdate newCameraPosition = CameraUpdateFactory.newCameraPosition(new CameraPosition(LatLngConverter.toGoogleLatLng(cameraPosition.getTarget()), cameraPosition.getZoom(),
                cameraPosition.getTilt(), cameraPosition.getBearing()));
        Intrinsics.checkNotNullExpressionValue(newCameraPosition, "newCameraPosition(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(newCameraPosition);
    }

    @NotNull
    @Override
    public CameraUpdate2 newLatLngBounds(@NotNull LatLngBounds latLngBounds, int padding) {
        Intrinsics.checkNotNullParameter(latLngBounds, "latLngBounds");
        // The Google bounds are built south-west corner first, then north-east, matching the
        // library constructor. padding is in pixels and applies on every side of the bounds.
        final CameraUpdate newLatLngBounds = CameraUpdateFactory.newLatLngBounds(
                new com.google.android.gms.maps.model.LatLngBounds(LatLngConverter.toGoogleLatLng(latLngBounds.getSouthWest()), LatLngConverter.toGoogleLatLng(latLngBounds
                        .getNorthEast())), padding);
        Intrinsics.checkNotNullExpressionValue(newLatLngBounds, "newLatLngBounds(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(newLatLngBounds);
    }

    @NotNull
    @Override
    public CameraUpdate2 newLatLngBoundsWithPadding(@NotNull LatLngBounds latLngBounds, int width, int height, int padding) {
        Intrinsics.checkNotNullParameter(latLngBounds, "latLngBounds");
        final CameraUpdate newLatLngBounds = CameraUpdateFactory.newLatLngBounds(
                new com.google.android.gms.maps.model.LatLngBounds(LatLngConverter.toGoogleLatLng(latLngBounds.getSouthWest()), LatLngConverter.toGoogleLatLng(latLngBounds
                        .getNorthEast())), width, height, padding);
        Intrinsics.checkNotNullExpressionValue(newLatLngBounds, "newLatLngBounds(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(newLatLngBounds);
    }

    @NotNull
    @Override
    public CameraUpdate2 scrollBy(float xPixel, float yPixel) {
        // The pixel offsets shift the visible area; zero for both gives an update that leaves the
        // camera where it is.
        final CameraUpdate scrollBy = CameraUpdateFactory.scrollBy(xPixel, yPixel);
        Intrinsics.checkNotNullExpressionValue(scrollBy, "scrollBy(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(scrollBy);
    }

    @NotNull
    @Override
    public CameraUpdate2 zoomBy(float zoom) {
        final CameraUpdate zoomBy = CameraUpdateFactory.zoomBy(zoom);
        Intrinsics.checkNotNullExpressionValue(zoomBy, "zoomBy(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(zoomBy);
    }

    @NotNull
    @Override
    public CameraUpdate2 zoomIn() {
        // zoomIn and zoomOut step the zoom level by one, so zoom 12 becomes 13 or 11 respectively.
        final CameraUpdate zoomIn = CameraUpdateFactory.zoomIn();
        Intrinsics.checkNotNullExpressionValue(zoomIn, "zoomIn(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(zoomIn);
    }

    @NotNull
    @Override
    public CameraUpdate2 zoomOut() {
        final CameraUpdate zoomOut = CameraUpdateFactory.zoomOut();
        Intrinsics.checkNotNullExpressionValue(zoomOut, "zoomOut(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(zoomOut);
    }

    @NotNull
    @Override
    public CameraUpdate2 zoomTo(float zoom) {
        // Unlike zoomBy, this sets an absolute level: zoomTo(15) gives zoom 15 whatever the
        // current level is.
        final CameraUpdate zoomTo = CameraUpdateFactory.zoomTo(zoom);
        Intrinsics.checkNotNullExpressionValue(zoomTo, "zoomTo(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(zoomTo);
    }
}
