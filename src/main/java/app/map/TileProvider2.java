/*
 * Supplies Tile2 by x, y and zoom; getTile may return null, getBlankTile is declared non-null.
 */
package app.map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TileProvider2 {
    @NotNull
    Tile2 getBlankTile();

    @Nullable
    Tile2 getTile(int x, int y, int zoom);
}
