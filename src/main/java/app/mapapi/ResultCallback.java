package app.mapapi;

import org.jetbrains.annotations.NotNull;

/**
 * Creates an empty builder of LatLngBounds.
 */
public interface ResultCallback {
    @NotNull
    LatLngBoundsBuilder newBoundsBuilder();
}
