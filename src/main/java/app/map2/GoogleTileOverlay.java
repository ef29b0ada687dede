/*
 * Presents a tile overlay already placed on a Google map as the app's TileOverlay2. Every getter
 * and setter forwards to the live TileOverlay, so setters change what the map draws and remove
 * takes the overlay off the map. The wrapper keeps no copy of any property, so values read here
 * reflect the overlay's current state. withTileOverlay and its mask helper build new wrappers
 * rather than retargeting this one.
 */
package app.map2;

import app.map.TileOverlay2;

import com.google.android.gms.maps.model.TileOverlay;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleTileOverlay implements TileOverlay2 {

    @NotNull
    public final TileOverlay tileOverlay;

    public GoogleTileOverlay(@NotNull TileOverlay tileOverlay) {
        Intrinsics.checkNotNullParameter(tileOverlay, "tileOverlay");
        this.tileOverlay = tileOverlay;
    }

    public static GoogleTileOverlay withTileOverlay$default(GoogleTileOverlay googleTileOverlay, TileOverlay overlay,
            int mask, Object marker) {
        // When bit 0 of mask is set, the current overlay is kept and the overlay argument is
        // ignored.
        return googleTileOverlay.withTileOverlay((mask & 1) != 0 ? googleTileOverlay.tileOverlay : overlay);
    }

    public final TileOverlay getTileOverlay() {
        return this.tileOverlay;
    }

    @Override
    public float getZIndex() {
        return this.tileOverlay.getZIndex();
    }

    @Override
    public boolean isFadeIn() {
        return this.tileOverlay.getFadeIn();
    }

    @Override
    public void clearTileCache() {
        // Drops cached tiles so the map asks the tile provider for them again, for example after
        // the provider's data has changed.
        this.tileOverlay.clearTileCache();
    }

    @Override
    public void setFadeIn(boolean fadeIn) {
        this.tileOverlay.setFadeIn(fadeIn);
    }

    @Override
    public void setZIndex(float zIndex) {
        this.tileOverlay.setZIndex(zIndex);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Compare wrapped overlays so that a wrapper equals itself and other wrappers of the same overlay
        if (other instanceof GoogleTileOverlay) {
            return this.tileOverlay.equals(((GoogleTileOverlay) other).tileOverlay);
        }
        // When other is not a wrapper, it is compared with the wrapped overlay itself, so a
        // wrapper can equal a bare TileOverlay.
        return this.tileOverlay.equals(other);
    }

    @Override
    public float getTransparency() {
        // Transparency runs from 0, fully opaque, to 1, fully transparent.
        return this.tileOverlay.getTransparency();
    }

    @Nullable
    @Override
    public String getId() {
        return this.tileOverlay.getId();
    }

    @NotNull
    public final GoogleTileOverlay withTileOverlay(@NotNull TileOverlay tileOverlay) {
        Intrinsics.checkNotNullParameter(tileOverlay, "tileOverlay");
        return new GoogleTileOverlay(tileOverlay);
    }

    @Override
    public int hashCode() {
        // Uses the wrapped overlay's hash code, which keeps it consistent with equals for wrappers
        // around the same overlay.
        return this.tileOverlay.hashCode();
    }

    @Override
    public boolean isVisible() {
        return this.tileOverlay.isVisible();
    }

    @Override
    public void setTransparency(float transparency) {
        this.tileOverlay.setTransparency(transparency);
    }

    @Override
    public void remove() {
        this.tileOverlay.remove();
    }

    @Override
    public void setVisible(boolean visible) {
        this.tileOverlay.setVisible(visible);
    }

    @NotNull
    @Override
    public String toString() {
        return "GoogleTileOverlay(tileOverlay=" + this.tileOverlay + ")";
    }
}
