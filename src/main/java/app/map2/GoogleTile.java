/*
 * Exposes a Google Maps Tile through the app's Tile2 interface, reading width, height and image
 * bytes straight from the wrapped tile's public fields. The wrapper is immutable; withTile and its
 * mask-driven helper produce a new wrapper. Equality and hash code follow the wrapped Tile.
 */
package app.map2;

import app.map.Tile2;
import com.google.android.gms.maps.model.Tile;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleTile implements Tile2 {

    @NotNull
    public final Tile tile;

    public GoogleTile(@NotNull Tile tile) {
        Intrinsics.checkNotNullParameter(tile, "tile");
        this.tile = tile;
    }

    public static GoogleTile withTile$default(GoogleTile googleTile, Tile tile, int mask, Object marker) {
        // When bit 0 of mask is set, the tile argument is ignored and the current tile is kept.
        return googleTile.withTile((mask & 1) != 0 ? googleTile.tile : tile);
    }

    public final Tile getTile() {
        return this.tile;
    }

    @Override
    public int getWidth() {
        return this.tile.width;
    }

    @Override
    public int getHeight() {
        return this.tile.height;
    }

    @Override
    @Nullable
    public byte[] getData() {
        // The array is the tile's own field, returned without copying, so writes to it change the
        // tile. It may be null, and null passes straight through.
        return this.tile.data;
    }

    @NotNull
    public final GoogleTile withTile(@NotNull Tile tile) {
        Intrinsics.checkNotNullParameter(tile, "tile");
        return new GoogleTile(tile);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleTile)) {
            return false;
        }
        final GoogleTile googleTile = (GoogleTile) other;
        if (!Intrinsics.areEqual(this.tile, googleTile.tile)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.tile.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "GoogleTile(tile=" + this.tile + ")";
    }
}
