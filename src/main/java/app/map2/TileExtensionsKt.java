package app.map2;

import a.py.m0;

import com.google.android.gms.maps.model.Tile;

import org.jetbrains.annotations.NotNull;

public final class TileExtensionsKt {
    @NotNull
    public static final GoogleTile wrapTile(@NotNull Tile tile) {
        m0.p(tile, "<this>");
        return new GoogleTile(tile);
    }
}
