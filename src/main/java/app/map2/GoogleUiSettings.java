/*
 * Exposes the Maps SDK UiSettings of a map, meaning its on-screen controls and gesture switches,
 * through the app's MapUiSettings interface. Each getter and setter forwards one flag to the
 * wrapped settings object and keeps no local copy, so reads reflect the map's current state and
 * writes apply at once. Equality and hashing come from the wrapped settings.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;
import app.map.MapUiSettings;

import com.google.android.gms.maps.UiSettings;

import org.jetbrains.annotations.NotNull;

public final class GoogleUiSettings implements MapUiSettings {
    @NotNull
    public final UiSettings uiSettings;

    public GoogleUiSettings(@NotNull UiSettings uiSettings) {
        Intrinsics.checkNotNullParameter(uiSettings, "uiSettings");
        this.uiSettings = uiSettings;
    }

    /**
     * Bit 0 of i chooses this instance's settings over the argument; the result is a new wrapper
     * around whichever settings were chosen.
     */
    public static GoogleUiSettings copy$default(GoogleUiSettings googleUiSettings, UiSettings uiSettings, int i, Object obj) {
        if ((i & 1) != 0) {
            uiSettings = googleUiSettings.uiSettings;
        }
        return googleUiSettings.withUiSettings(uiSettings);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleUiSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uiSettings, ((GoogleUiSettings) obj).uiSettings)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final UiSettings getUiSettings() {
        return this.uiSettings;
    }

    @Override
    public final int hashCode() {
        return this.uiSettings.hashCode();
    }

    @Override
    public boolean isCompassEnabled() {
        return this.uiSettings.isCompassEnabled();
    }

    @Override
    public boolean isIndoorLevelPickerEnabled() {
        return this.uiSettings.isIndoorLevelPickerEnabled();
    }

    @Override
    public boolean isMapToolbarEnabled() {
        return this.uiSettings.isMapToolbarEnabled();
    }

    @Override
    public boolean isMyLocationButtonEnabled() {
        // Reports only the button flag; the Maps SDK shows the button only when the my-location
        // layer is also on.
        return this.uiSettings.isMyLocationButtonEnabled();
    }

    @Override
    public boolean isRotateGesturesEnabled() {
        return this.uiSettings.isRotateGesturesEnabled();
    }

    @Override
    public boolean isScrollGesturesEnabled() {
        return this.uiSettings.isScrollGesturesEnabled();
    }

    @Override
    public boolean isScrollGesturesEnabledDuringRotateOrZoom() {
        // Tells whether scrolling may continue while a rotate or zoom gesture is in progress; this
        // is separate from the main scroll flag.
        return this.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom();
    }

    @Override
    public boolean isTiltGesturesEnabled() {
        return this.uiSettings.isTiltGesturesEnabled();
    }

    @Override
    public boolean isZoomControlsEnabled() {
        return this.uiSettings.isZoomControlsEnabled();
    }

    @Override
    public boolean isZoomGesturesEnabled() {
        return this.uiSettings.isZoomGesturesEnabled();
    }

    @Override
    public void setAllGesturesEnabled(boolean enabled) {
        // Sets the scroll, zoom, tilt and rotate gesture flags in one call; later single-flag
        // setters can override any of them.
        this.uiSettings.setAllGesturesEnabled(enabled);
    }

    @Override
    public void setCompassEnabled(boolean enabled) {
        this.uiSettings.setCompassEnabled(enabled);
    }

    @Override
    public void setIndoorLevelPickerEnabled(boolean enabled) {
        this.uiSettings.setIndoorLevelPickerEnabled(enabled);
    }

    @Override
    public void setMapToolbarEnabled(boolean enabled) {
        this.uiSettings.setMapToolbarEnabled(enabled);
    }

    @Override
    public void setMyLocationButtonEnabled(boolean enabled) {
        this.uiSettings.setMyLocationButtonEnabled(enabled);
    }

    @Override
    public void setRotateGesturesEnabled(boolean enabled) {
        this.uiSettings.setRotateGesturesEnabled(enabled);
    }

    @Override
    public void setScrollGesturesEnabled(boolean enabled) {
        this.uiSettings.setScrollGesturesEnabled(enabled);
    }

    @Override
    public void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) {
        // Writes only the during-rotate-or-zoom flag; plain scrolling stays as set by
        // setScrollGesturesEnabled.
        this.uiSettings.setScrollGesturesEnabledDuringRotateOrZoom(enabled);
    }

    @Override
    public void setTiltGesturesEnabled(boolean enabled) {
        this.uiSettings.setTiltGesturesEnabled(enabled);
    }

    @Override
    public void setZoomControlsEnabled(boolean enabled) {
        // Toggles the on-screen zoom buttons, independently of the zoom gestures.
        this.uiSettings.setZoomControlsEnabled(enabled);
    }

    @Override
    public void setZoomGesturesEnabled(boolean enabled) {
        // Controls zoom gestures only, leaving the zoom buttons as set by setZoomControlsEnabled.
        this.uiSettings.setZoomGesturesEnabled(enabled);
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleUiSettings(uiSettings=" + this.uiSettings + ')';
    }

    @NotNull
    public final GoogleUiSettings withUiSettings(@NotNull UiSettings uiSettings) {
        Intrinsics.checkNotNullParameter(uiSettings, "uiSettings");
        // Makes a new wrapper rather than changing this one, since the uiSettings field is final.
        return new GoogleUiSettings(uiSettings);
    }
}
