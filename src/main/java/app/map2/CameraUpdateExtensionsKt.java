package app.map2;

import a.py.m0;

import com.google.android.gms.maps.CameraUpdate;

import org.jetbrains.annotations.NotNull;

public final class CameraUpdateExtensionsKt {
    @NotNull
    public static final GoogleCameraUpdateImpl wrapCameraUpdate(@NotNull CameraUpdate cameraUpdate) {
        m0.p(cameraUpdate, "<this>");
        return new GoogleCameraUpdateImpl(cameraUpdate);
    }
}
