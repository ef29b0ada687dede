/*
 * Wraps a Maps SDK CameraUpdate in a GoogleCameraUpdateImpl so callers can pass it around as the
 * app's CameraUpdate2 type.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.CameraUpdate;

import org.jetbrains.annotations.NotNull;

public final class CameraUpdateExtensionsKt {
    @NotNull
    public static final GoogleCameraUpdateImpl wrapCameraUpdate(@NotNull CameraUpdate cameraUpdate) {
        Intrinsics.checkNotNullParameter(cameraUpdate, "<this>");
        return new GoogleCameraUpdateImpl(cameraUpdate);
    }
}
