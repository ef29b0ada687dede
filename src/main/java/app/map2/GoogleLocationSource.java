/*
 * Adapts a Maps SDK LocationSource to the app's LocationSource2. activate registers an SDK-side
 * callback that passes each Location on to the app's listener through notifyLocationChanged.
 * deactivate forwards straight to the SDK source, so the two calls mark the start and end of the
 * period in which updates flow. The wrapper holds no listener field; only the lambda handed to the
 * SDK captures the listener.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import android.location.Location;

import app.map.LocationSource2;

import com.google.android.gms.maps.LocationSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleLocationSource implements LocationSource2 {

    @NotNull
    public final LocationSource locationSource;

    public GoogleLocationSource(@NotNull LocationSource locationSource) {
        Intrinsics.checkNotNullParameter(locationSource, "locationSource");
        this.locationSource = locationSource;
    }

    /**
     * Bridge that the SDK callback invokes. It throws on a null listener or a null location before
     * forwarding, so the app listener only ever receives a non-null Location.
     */
    public static final void notifyLocationChanged(LocationSource2.OnLocationChangedListener onLocationChangedListener, Location location) {
        Intrinsics.checkNotNullParameter(onLocationChangedListener, "$locationSource");
        Intrinsics.checkNotNullParameter(location, "it");
        onLocationChangedListener.onLocationChanged(location);
    }

    @NotNull
    public final LocationSource component1() {
        return this.locationSource;
    }

    @NotNull
    public final LocationSource getLocationSource() {
        return this.locationSource;
    }

    @Override
    public void activate(@NotNull LocationSource2.OnLocationChangedListener onLocationChangedListener) {
        Intrinsics.checkNotNullParameter(onLocationChangedListener, "locationSource");
        // Each activate call builds a new lambda. Activating again therefore gives the SDK a fresh
        // callback bound to the latest listener, and the wrapper keeps no reference to earlier
        // ones.
        this.locationSource.activate(location -> notifyLocationChanged(onLocationChangedListener, location));
    }

    @Override
    public void deactivate() {
        this.locationSource.deactivate();
    }

    @NotNull
    public final GoogleLocationSource copy(@NotNull LocationSource locationSource) {
        Intrinsics.checkNotNullParameter(locationSource, "locationSource");
        return new GoogleLocationSource(locationSource);
    }

    /**
     * With mask bit 0 set, this wrapper's own source is reused; copy then builds a new wrapper
     * over that source.
     */
    public static GoogleLocationSource copy$default(GoogleLocationSource googleLocationSource, LocationSource locationSource, int mask, Object obj) {
        if ((mask & 1) != 0) {
            locationSource = googleLocationSource.locationSource;
        }
        return googleLocationSource.copy(locationSource);
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleLocationSource(locationSource=" + this.locationSource + ")";
    }

    @Override
    public int hashCode() {
        return this.locationSource.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            // Equal only to another GoogleLocationSource whose wrapped source is equal.
            return (obj instanceof GoogleLocationSource) && Intrinsics.areEqual(this.locationSource, ((GoogleLocationSource) obj).locationSource);
        }
        return true;
    }
}
