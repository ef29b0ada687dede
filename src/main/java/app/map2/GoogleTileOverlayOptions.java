/*
 * Adapts Google's TileOverlayOptions builder to the app's TileOverlayOptions2, so overlay settings
 * can be collected before an overlay is added to a map. Each setter mutates the wrapped options in
 * place and returns this wrapper for chaining, so every holder of the same wrapper sees the
 * change. The tile provider crosses the boundary in both directions: setTileProvider unwraps a
 * GoogleTileProvider, and getTileProvider wraps the Google provider again through TileProviderKt.
 * Equality and hash code follow the wrapped options object.
 */
package app.map2;

import app.map.TileOverlayOptions2;
import app.map.TileProvider2;

import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementacja TileOverlayOptions hermetyzująca Google Maps TileOverlayOptions.
 */
public final class GoogleTileOverlayOptions implements TileOverlayOptions2 {

    @NotNull
    public final TileOverlayOptions tileOverlayOptions;

    public GoogleTileOverlayOptions(@NotNull TileOverlayOptions tileOverlayOptions) {
        Intrinsics.checkNotNullParameter(tileOverlayOptions, "tileOverlayOptions");
        this.tileOverlayOptions = tileOverlayOptions;
    }

    public static GoogleTileOverlayOptions withOptions$default(GoogleTileOverlayOptions googleTileOverlayOptions,
            TileOverlayOptions options, int mask, Object marker) {
        // With bit 0 of mask set, the options argument is ignored and the current options object
        // is reused, so the new wrapper shares it and sees its later changes.
        return googleTileOverlayOptions.withOptions(
                (mask & 1) != 0 ? googleTileOverlayOptions.tileOverlayOptions : options);
    }

    @NotNull
    public final TileOverlayOptions getTileOverlayOptions() {
        return this.tileOverlayOptions;
    }

    @Override
    public float getZIndex() {
        return this.tileOverlayOptions.getZIndex();
    }

    @Override
    public boolean isFadeIn() {
        return this.tileOverlayOptions.getFadeIn();
    }

    @Nullable
    @Override
    public TileProvider2 getTileProvider() {
        // If no provider has been set, this is null and null is returned; otherwise a new wrapper
        // is built on each call.
        final TileProvider googleProvider = this.tileOverlayOptions.getTileProvider();
        TileProvider2 tileProvider;
        if (googleProvider != null) {
            tileProvider = TileProviderKt.wrapTileProvider(googleProvider);
        } else {
            tileProvider = null;
        }
        return tileProvider;
    }

    @NotNull
    @Override
    public TileOverlayOptions2 setFadeIn(boolean fadeIn) {
        // Google's fadeIn mutates the options and returns them. That return value is dropped
        // because this wrapper already holds the same object.
        this.tileOverlayOptions.fadeIn(fadeIn);
        return this;
    }

    @NotNull
    @Override
    public TileOverlayOptions2 setVisible(boolean visible) {
        this.tileOverlayOptions.visible(visible);
        return this;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleTileOverlayOptions)) {
            return false;
        }
        final GoogleTileOverlayOptions googleTileOverlayOptions = (GoogleTileOverlayOptions) other;
        if (!Intrinsics.areEqual(this.tileOverlayOptions, googleTileOverlayOptions.tileOverlayOptions)) {
            return false;
        }
        return true;
    }

    @NotNull
    @Override
    public TileOverlayOptions2 setZIndex(float zIndex) {
        this.tileOverlayOptions.zIndex(zIndex);
        return this;
    }

    @Override
    public float getTransparency() {
        return this.tileOverlayOptions.getTransparency();
    }

    @NotNull
    @Override
    public TileOverlayOptions2 setTileProvider(@NotNull TileProvider2 tileProvider) {
        Intrinsics.checkNotNullParameter(tileProvider, "tileProvider");
        // Only GoogleTileProvider instances are accepted; any other TileProvider2 throws
        // ClassCastException here, before the options are changed.
        final GoogleTileProvider googleTileProvider = (GoogleTileProvider) tileProvider;
        this.tileOverlayOptions.tileProvider(googleTileProvider.tileProvider);
        return this;
    }

    @Override
    public int hashCode() {
        return this.tileOverlayOptions.hashCode();
    }

    @Override
    public boolean isVisible() {
        return this.tileOverlayOptions.isVisible();
    }

    @NotNull
    @Override
    public TileOverlayOptions2 setTransparency(float transparency) {
        // Sets transparency from 0, opaque, to 1, fully transparent, before the overlay exists.
        this.tileOverlayOptions.transparency(transparency);
        return this;
    }

    @NotNull
    public final GoogleTileOverlayOptions withOptions(@NotNull TileOverlayOptions tileOverlayOptions) {
        Intrinsics.checkNotNullParameter(tileOverlayOptions, "tileOverlayOptions");
        return new GoogleTileOverlayOptions(tileOverlayOptions);
    }

    @NotNull
    public final TileOverlayOptions getOptions() {
        // Returns the same reference as getTileOverlayOptions.
        return this.tileOverlayOptions;
    }

    @NotNull
    @Override
    public String toString() {
        return "GoogleTileOverlayOptions(tileOverlayOptions=" + this.tileOverlayOptions + ")";
    }
}
