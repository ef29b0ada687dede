/*
 * Chaining settings for a tile layer: a TileProvider2 that supplies tiles, plus fade-in,
 * visibility, z-index and transparency, each read back by a matching getter.
 */
package app.map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TileOverlayOptions2 {
    float getZIndex();

    boolean isFadeIn();

    /**
     * Declared nullable, though setTileProvider only takes non-null, so callers should check
     * before use.
     */
    @Nullable
    TileProvider2 getTileProvider();

    @NotNull
    TileOverlayOptions2 setFadeIn(boolean fadeIn);

    @NotNull
    TileOverlayOptions2 setVisible(boolean visible);

    @NotNull
    TileOverlayOptions2 setZIndex(float zIndex);

    float getTransparency();

    @NotNull
    TileOverlayOptions2 setTileProvider(@NotNull TileProvider2 tileProvider);

    boolean isVisible();

    @NotNull
    TileOverlayOptions2 setTransparency(float transparency);
}
