/*
 * Wraps a native Maps SDK Tile in a GoogleTile, throwing on null, so that it can be returned as a
 * Tile2.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.Tile;

import org.jetbrains.annotations.NotNull;

public final class TileExtensionsKt {
    @NotNull
    public static final GoogleTile wrapTile(@NotNull Tile tile) {
        Intrinsics.checkNotNullParameter(tile, "<this>");
        return new GoogleTile(tile);
    }
}
