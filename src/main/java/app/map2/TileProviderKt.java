/*
 * Wraps a Google TileProvider in a new GoogleTileProvider so it can be used where the app expects
 * its own provider type.
 */
package app.map2;

import com.google.android.gms.maps.model.TileProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Fabryka TileProvider.
 */
public final class TileProviderKt {

    /**
     * Tworzy opakowanie TileProvider.
     */
    @NotNull
    public static final GoogleTileProvider wrapTileProvider(@NotNull TileProvider tileProvider) {
        Intrinsics.checkNotNullParameter(tileProvider, "<this>");
        // Each call makes a new wrapper, even for the same provider.
        return new GoogleTileProvider(tileProvider);
    }
}
