package app.mapadapter;

import org.jetbrains.annotations.NotNull;

/**
 * Shared holder of the vendor's camera updates; callers build their GoogleCameraUpdateFactory per call.
 */
public final class CameraUpdates {

    @NotNull
    public static final CameraUpdates INSTANCE = new CameraUpdates();

    private CameraUpdates() {}
}
