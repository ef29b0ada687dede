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

import a.py.m0;

import org.jetbrains.annotations.NotNull;

/**
 * Fabryka CameraUpdate.
 */
public final class GoogleCameraUpdateFactory implements CameraUpdateFactory2 {

    @NotNull
    @Override
    public CameraUpdate2 newLatLng2(@NotNull LatLng latLng) {
        m0.p(latLng, "latLng");
        final CameraUpdate newLatLng = CameraUpdateFactory.newLatLng(LatLngConverter.toGoogleLatLng(latLng));
        m0.o(newLatLng, "newLatLng(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(newLatLng);
    }

    @NotNull
    @Override
    public CameraUpdate2 newLatLngZoom2(@NotNull LatLng latLng, float zoom) {
        m0.p(latLng, "latLng");
        final CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(LatLngConverter.toGoogleLatLng(latLng), zoom);
        m0.o(newLatLngZoom, "newLatLngZoom(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(newLatLngZoom);
    }

    @NotNull
    @Override
    public CameraUpdate2 zoomByAt(float zoom, @NotNull Point focus) {
        m0.p(focus, "focus");
        // zoom is a relative change, and a positive value zooms in; focus is the screen pixel that
        // stays fixed.
        final CameraUpdate zoomBy = CameraUpdateFactory.zoomBy(zoom, focus);
        m0.o(zoomBy, "zoomBy(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(zoomBy);
    }

    @NotNull
    @Override
    public CameraUpdate2 newCameraPosition2(@NotNull CameraPosition2 cameraPosition) {
        m0.p(cameraPosition, "cameraPosition");
        // Arguments go in target, zoom, tilt, bearing order. The three trailing values are all
        // floats, so swapping them would still compile and misplace them.
        final CameraUpdate newCameraPosition = CameraUpdateFactory.newCameraPosition(new CameraPosition(LatLngConverter.toGoogleLatLng(cameraPosition.getTarget()), cameraPosition.getZoom(),
                cameraPosition.getTilt(), cameraPosition.getBearing()));
        m0.o(newCameraPosition, "newCameraPosition(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(newCameraPosition);
    }

    @NotNull
    @Override
    public CameraUpdate2 newLatLngBounds2(@NotNull LatLngBounds latLngBounds, int padding) {
        // The Google bounds are rebuilt from southwest then northeast; a southwest latitude above
        // the northeast one makes the constructor throw.
        m0.p(latLngBounds, "latLngBounds");
        // This form needs the map to have been laid out, otherwise moving the camera throws;
        // newLatLngBoundsWithPadding avoids that by taking the size explicitly.
        final CameraUpdate newLatLngBounds = CameraUpdateFactory.newLatLngBounds(
                new com.google.android.gms.maps.model.LatLngBounds(LatLngConverter.toGoogleLatLng(latLngBounds.getSouthWest()), LatLngConverter.toGoogleLatLng(latLngBounds
                        .getNorthEast())), padding);
        m0.o(newLatLngBounds, "newLatLngBounds(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(newLatLngBounds);
    }

    @NotNull
    @Override
    public CameraUpdate2 newLatLngBoundsWithPadding(@NotNull LatLngBounds latLngBounds, int width, int height, int padding) {
        m0.p(latLngBounds, "latLngBounds");
        // width and height give the target area in pixels, and padding is applied in pixels inside
        // it.
        final CameraUpdate newLatLngBounds = CameraUpdateFactory.newLatLngBounds(
                new com.google.android.gms.maps.model.LatLngBounds(LatLngConverter.toGoogleLatLng(latLngBounds.getSouthWest()), LatLngConverter.toGoogleLatLng(latLngBounds
                        .getNorthEast())), width, height, padding);
        m0.o(newLatLngBounds, "newLatLngBounds(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(newLatLngBounds);
    }

    @NotNull
    @Override
    public CameraUpdate2 scrollBy(float xPixel, float yPixel) {
        // Offsets are in pixels; positive x moves the camera right and positive y moves it down.
        final CameraUpdate scrollBy = CameraUpdateFactory.scrollBy(xPixel, yPixel);
        m0.o(scrollBy, "scrollBy(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(scrollBy);
    }

    @NotNull
    @Override
    public CameraUpdate2 zoomBy(float zoom) {
        final CameraUpdate zoomBy = CameraUpdateFactory.zoomBy(zoom);
        m0.o(zoomBy, "zoomBy(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(zoomBy);
    }

    @NotNull
    @Override
    public CameraUpdate2 zoomIn() {
        // Changes zoom by one level; zoomOut does the same in the other direction.
        final CameraUpdate zoomIn = CameraUpdateFactory.zoomIn();
        m0.o(zoomIn, "zoomIn(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(zoomIn);
    }

    @NotNull
    @Override
    public CameraUpdate2 zoomOut() {
        final CameraUpdate zoomOut = CameraUpdateFactory.zoomOut();
        m0.o(zoomOut, "zoomOut(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(zoomOut);
    }

    @NotNull
    @Override
    public CameraUpdate2 zoomTo(float zoom) {
        // Sets an absolute zoom level, unlike zoomBy, which is relative.
        final CameraUpdate zoomTo = CameraUpdateFactory.zoomTo(zoom);
        m0.o(zoomTo, "zoomTo(...)");
        return CameraUpdateExtensionsKt.wrapCameraUpdate(zoomTo);
    }
}
