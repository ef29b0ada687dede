/*
 * Holds a Maps SDK MapStyleOptions behind the app's MapFeature type, so style options can pass
 * through code that only knows the app's map abstractions. It exposes the wrapped object unchanged
 * and adds value behaviour. copy, toString, equals and hashCode each depend only on that one
 * object.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import app.map.MapFeature;

import com.google.android.gms.maps.model.MapStyleOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleMapStyleOptions implements MapFeature {

    @NotNull
    public final MapStyleOptions mapStyleOptions;

    public GoogleMapStyleOptions(@NotNull MapStyleOptions mapStyleOptions) {
        Intrinsics.checkNotNullParameter(mapStyleOptions, "mapStyleOptions");
        this.mapStyleOptions = mapStyleOptions;
    }

    @NotNull
    public final MapStyleOptions component1() {
        return this.mapStyleOptions;
    }

    @NotNull
    public final MapStyleOptions getMapStyleOptions() {
        return this.mapStyleOptions;
    }

    @NotNull
    public final GoogleMapStyleOptions copy(@NotNull MapStyleOptions mapStyleOptions) {
        Intrinsics.checkNotNullParameter(mapStyleOptions, "mapStyleOptions");
        return new GoogleMapStyleOptions(mapStyleOptions);
    }

    /**
     * Copy with default arguments. With mask bit 0 set, the existing style options are reused,
     * which gives a new wrapper equal to this one.
     */
    public static GoogleMapStyleOptions copy$default(GoogleMapStyleOptions googleMapStyleOptions, MapStyleOptions mapStyleOptions, int mask, Object obj) {
        if ((mask & 1) != 0) {
            mapStyleOptions = googleMapStyleOptions.mapStyleOptions;
        }
        return googleMapStyleOptions.copy(mapStyleOptions);
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleMapStyleOptions(mapStyleOptions=" + this.mapStyleOptions + ")";
    }

    @Override
    public int hashCode() {
        return this.mapStyleOptions.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The identity check comes first. Any other object is equal only if it is a
        // GoogleMapStyleOptions wrapping equal style options, and areEqual tolerates nulls.
        if (this == obj) {
            return true;
        }
        return (obj instanceof GoogleMapStyleOptions) && Intrinsics.areEqual(this.mapStyleOptions, ((GoogleMapStyleOptions) obj).mapStyleOptions);
    }
}
