/*
 * Holds one Maps SDK CameraUpdate behind the CameraUpdate2 interface and gives it value semantics:
 * equality, hashing and text all defer to the wrapped update. Callers that need the native object
 * read it back through getNativeCameraUpdate or getCameraUpdate, which both return the same
 * reference.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;
import app.map.CameraUpdate2;

import com.google.android.gms.maps.CameraUpdate;

import org.jetbrains.annotations.NotNull;

public final class GoogleCameraUpdateImpl implements CameraUpdate2 {
    @NotNull
    public final CameraUpdate cameraUpdate;

    public GoogleCameraUpdateImpl(@NotNull CameraUpdate cameraUpdate) {
        Intrinsics.checkNotNullParameter(cameraUpdate, "cameraUpdate");
        this.cameraUpdate = cameraUpdate;
    }

    /**
     * When bit 0 of i is set, the cameraUpdate argument is ignored and this instance's update is
     * reused, so copy$default(w, other, 1, null) wraps w's update again while copy$default(w,
     * other, 0, null) wraps other; a new wrapper is returned in both cases.
     */
    public static GoogleCameraUpdateImpl copy$default(GoogleCameraUpdateImpl googleCameraUpdateImpl, CameraUpdate cameraUpdate, int i, Object obj) {
        if ((i & 1) != 0) {
            cameraUpdate = googleCameraUpdateImpl.cameraUpdate;
        }
        return googleCameraUpdateImpl.withCameraUpdate(cameraUpdate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleCameraUpdateImpl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cameraUpdate, ((GoogleCameraUpdateImpl) obj).cameraUpdate)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final CameraUpdate getCameraUpdate() {
        return this.cameraUpdate;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals, which compares only the wrapped update.
        return this.cameraUpdate.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleCameraUpdateImpl(cameraUpdate=" + this.cameraUpdate + ')';
    }

    @NotNull
    public final GoogleCameraUpdateImpl withCameraUpdate(@NotNull CameraUpdate cameraUpdate) {
        Intrinsics.checkNotNullParameter(cameraUpdate, "cameraUpdate");
        return new GoogleCameraUpdateImpl(cameraUpdate);
    }

    @NotNull
    public final CameraUpdate getNativeCameraUpdate() {
        return this.cameraUpdate;
    }
}
