/*
 * Adapts a Google Maps CameraPosition to the app's CameraPosition2, so map code can read target,
 * zoom, tilt and bearing without touching Google types. The wrapped position is final;
 * withCameraPosition returns a new wrapper rather than changing this one. Only the target needs
 * converting, through LatLngExtensionsKt.wrapLatLng; the three float values are read straight from
 * the public fields. Equality and hash code delegate to the wrapped position.
 */
package app.map2;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.google.android.gms.maps.model.CameraPosition;

import app.map.CameraPosition2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleCameraPosition implements CameraPosition2 {

    @NotNull
    public final CameraPosition cameraPosition;

    public GoogleCameraPosition(@NotNull CameraPosition cameraPosition) {
        Intrinsics.checkNotNullParameter(cameraPosition, "cameraPosition");
        this.cameraPosition = cameraPosition;
    }

    public static GoogleCameraPosition withCameraPosition$default(GoogleCameraPosition googleCameraPosition,
            CameraPosition position, int mask, Object marker) {
        // With bit 0 of mask set, the position argument is ignored and the current position is
        // reused; mask 0 wraps the given position.
        return googleCameraPosition.withCameraPosition((mask & 1) != 0 ? googleCameraPosition.cameraPosition : position);
    }

    @NotNull
    public final CameraPosition getCameraPosition() {
        return this.cameraPosition;
    }

    @NotNull
    public final GoogleCameraPosition withCameraPosition(@NotNull CameraPosition cameraPosition) {
        Intrinsics.checkNotNullParameter(cameraPosition, "cameraPosition");
        return new GoogleCameraPosition(cameraPosition);
    }

    /**
     * Returns the same reference as getCameraPosition.
     */
    @NotNull
    public final CameraPosition getPosition() {
        return this.cameraPosition;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleCameraPosition)) {
            return false;
        }
        final GoogleCameraPosition googleCameraPosition = (GoogleCameraPosition) other;
        if (!Intrinsics.areEqual(this.cameraPosition, googleCameraPosition.cameraPosition)) {
            return false;
        }
        return true;
    }

    @NotNull
    @Override
    public LatLng getTarget() {
        // target is a public field on the Google type. The check below throws if it is null, so
        // wrapLatLng always receives a value.
        final com.google.android.gms.maps.model.LatLng target = cameraPosition.target;
        Intrinsics.checkNotNullExpressionValue(target, "target");
        return LatLngExtensionsKt.wrapLatLng(target);
    }

    @Override
    public float getBearing() {
        return cameraPosition.bearing;
    }

    @Override
    public float getTilt() {
        return cameraPosition.tilt;
    }

    @Override
    public float getZoom() {
        return cameraPosition.zoom;
    }

    @Override
    public int hashCode() {
        return this.cameraPosition.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "GoogleCameraPositionImpl(cameraPosition=" + this.cameraPosition + ")";
    }
}
