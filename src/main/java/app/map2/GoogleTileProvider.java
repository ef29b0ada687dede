/*
 * Lets a Maps SDK TileProvider serve tiles through the app's TileProvider2 interface. getTile asks
 * the native provider for the tile at x, y and zoom and wraps any result as a Tile2. Equality and
 * hashing follow the wrapped provider, and the native provider can be read back through
 * getTileProvider or getTileProviderValue.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;
import app.map.Tile2;
import app.map.TileProvider2;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleTileProvider implements TileProvider2 {
    @NotNull
    public final TileProvider tileProvider;

    public GoogleTileProvider(@NotNull TileProvider tileProvider) {
        Intrinsics.checkNotNullParameter(tileProvider, "tileProvider");
        this.tileProvider = tileProvider;
    }

    /**
     * With bit 0 of i set, the provider argument is replaced by this instance's provider before a
     * new wrapper is made.
     */
    public static GoogleTileProvider copy$default(GoogleTileProvider googleTileProvider, TileProvider tileProvider, int i, Object obj) {
        if ((i & 1) != 0) {
            tileProvider = googleTileProvider.tileProvider;
        }
        return googleTileProvider.withTileProvider(tileProvider);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleTileProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tileProvider, ((GoogleTileProvider) obj).tileProvider)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final TileProvider getTileProvider() {
        return this.tileProvider;
    }

    @Override
    public final int hashCode() {
        return this.tileProvider.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleTileProvider(tileProvider=" + this.tileProvider + ')';
    }

    @NotNull
    public final GoogleTileProvider withTileProvider(@NotNull TileProvider tileProvider) {
        Intrinsics.checkNotNullParameter(tileProvider, "tileProvider");
        return new GoogleTileProvider(tileProvider);
    }

    @NotNull
    public final TileProvider getTileProviderValue() {
        return this.tileProvider;
    }

    @Override
    @Nullable
    public Tile2 getTile(int x, int y, int zoom) {
        Tile tile = this.tileProvider.getTile(x, y, zoom);
        // A null from the native provider comes back as null rather than as a wrapped tile.
        if (tile != null) {
            return TileExtensionsKt.wrapTile(tile);
        }
        return null;
    }

    @Override
    @NotNull
    public Tile2 getBlankTile() {
        // Builds a fresh native Tile with width and height -1 and no data on every call, then
        // wraps it in GoogleTile.
        return new GoogleTile(new Tile(-1, -1, (byte[]) null));
    }
}
