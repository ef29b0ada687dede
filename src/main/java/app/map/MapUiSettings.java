/*
 * Ten of the map's controls and gestures each have an is getter and a matching set method.
 * setAllGesturesEnabled is an eleventh setter with no getter of its own.
 */
package app.map;

import org.jetbrains.annotations.NotNull;

/**
 * Switches for the map's built-in controls and gestures.
 */
public interface MapUiSettings {
    boolean isCompassEnabled();

    boolean isIndoorLevelPickerEnabled();

    boolean isMapToolbarEnabled();

    boolean isMyLocationButtonEnabled();

    boolean isRotateGesturesEnabled();

    boolean isScrollGesturesEnabled();

    boolean isScrollGesturesEnabledDuringRotateOrZoom();

    boolean isTiltGesturesEnabled();

    boolean isZoomControlsEnabled();

    boolean isZoomGesturesEnabled();

    /**
     * Sets several switches in one call. Read the result back through the separate is getters,
     * since there is no combined one.
     */
    void setAllGesturesEnabled(boolean enabled);

    void setCompassEnabled(boolean enabled);

    void setIndoorLevelPickerEnabled(boolean enabled);

    void setMapToolbarEnabled(boolean enabled);

    void setMyLocationButtonEnabled(boolean enabled);

    void setRotateGesturesEnabled(boolean enabled);

    void setScrollGesturesEnabled(boolean enabled);

    void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled);

    void setTiltGesturesEnabled(boolean enabled);

    void setZoomControlsEnabled(boolean enabled);

    void setZoomGesturesEnabled(boolean enabled);
}
