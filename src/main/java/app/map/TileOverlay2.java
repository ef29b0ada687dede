/*
 * Handle to a tile layer with z-index, fade-in, transparency and visibility. clearTileCache and
 * remove return nothing.
 */
package app.map;

import org.jetbrains.annotations.Nullable;

public interface TileOverlay2 {
    float getZIndex();

    boolean isFadeIn();

    void clearTileCache();

    void setFadeIn(boolean fadeIn);

    void setZIndex(float zIndex);

    /**
     * equals and hashCode are declared in the contract itself, and getId may return null.
     */
    @Override
    boolean equals(@Nullable Object other);

    float getTransparency();

    @Nullable
    String getId();

    @Override
    int hashCode();

    boolean isVisible();

    void setTransparency(float transparency);

    void remove();

    void setVisible(boolean visible);
}
