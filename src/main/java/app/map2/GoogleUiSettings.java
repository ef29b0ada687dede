package app.map2;

import kotlin.jvm.internal.Intrinsics;
import app.map.MapUiSettings;

import com.google.android.gms.maps.UiSettings;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state of its own. Every getter reads and every setter writes straight through to the
 * native settings object, so changes made elsewhere on that object show up here, and the reverse.
 */
public final class GoogleUiSettings implements MapUiSettings {
    @NotNull
    public final UiSettings uiSettings;

    public GoogleUiSettings(@NotNull UiSettings uiSettings) {
        Intrinsics.checkNotNullParameter(uiSettings, "uiSettings");
        this.uiSettings = uiSettings;
    }

    /**
     * Bit 0 of the mask set means no settings were passed, so the current ones are reused in the
     * new wrapper.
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
    public void setAllGesturesEnabled(boolean z) {
        // Applies one value to every gesture flag of the native settings. There is no matching
        // getter, so read the individual gesture flags to check the result.
        this.uiSettings.setAllGesturesEnabled(z);
    }

    @Override
    public void setCompassEnabled(boolean z) {
        this.uiSettings.setCompassEnabled(z);
    }

    @Override
    public void setIndoorLevelPickerEnabled(boolean z) {
        this.uiSettings.setIndoorLevelPickerEnabled(z);
    }

    @Override
    public void setMapToolbarEnabled(boolean z) {
        this.uiSettings.setMapToolbarEnabled(z);
    }

    @Override
    public void setMyLocationButtonEnabled(boolean z) {
        this.uiSettings.setMyLocationButtonEnabled(z);
    }

    @Override
    public void setRotateGesturesEnabled(boolean z) {
        this.uiSettings.setRotateGesturesEnabled(z);
    }

    @Override
    public void setScrollGesturesEnabled(boolean z) {
        this.uiSettings.setScrollGesturesEnabled(z);
    }

    @Override
    public void setScrollGesturesEnabledDuringRotateOrZoom(boolean z) {
        // This is separate from the plain scroll flag. It only covers scrolling while a rotate or
        // zoom gesture is in progress.
        this.uiSettings.setScrollGesturesEnabledDuringRotateOrZoom(z);
    }

    @Override
    public void setTiltGesturesEnabled(boolean z) {
        this.uiSettings.setTiltGesturesEnabled(z);
    }

    @Override
    public void setZoomControlsEnabled(boolean z) {
        this.uiSettings.setZoomControlsEnabled(z);
    }

    @Override
    public void setZoomGesturesEnabled(boolean z) {
        this.uiSettings.setZoomGesturesEnabled(z);
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleUiSettings(uiSettings=" + this.uiSettings + ')';
    }

    /**
     * Returns a new wrapper. The original still points at its own native settings, and each writes
     * through independently.
     */
    @NotNull
    public final GoogleUiSettings withUiSettings(@NotNull UiSettings uiSettings) {
        Intrinsics.checkNotNullParameter(uiSettings, "uiSettings");
        return new GoogleUiSettings(uiSettings);
    }
}
