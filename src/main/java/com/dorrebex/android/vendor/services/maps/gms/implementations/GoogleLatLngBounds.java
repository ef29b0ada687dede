/*
 * Adapts an immutable Google Maps bounds object to the app's LatLngBounds interface, so
 * map-independent code can read the corners and center and test containment. Points come in
 * through LatLngConverter and go out through LatLngExtensionsKt.wrapLatLng. The wrapped bounds are
 * the only state. Equality, hashing, copying and parceling all delegate to it, and extend returns
 * a new wrapper rather than changing this one.
 */
package com.dorrebex.android.vendor.services.maps.gms.implementations;

import app.location.LatLngConverter;
import app.map2.LatLngExtensionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;

import java.util.Objects;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class GoogleLatLngBounds implements LatLngBounds {
    @NotNull
    public static final Parcelable.Creator<GoogleLatLngBounds> CREATOR = new LatLngBoundsCreator();
    @NotNull
    public final com.google.android.gms.maps.model.LatLngBounds latLngBounds;

    public GoogleLatLngBounds(@NotNull com.google.android.gms.maps.model.LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    /**
     * Copies the given bounds; bit 0 of mask set keeps the current Google bounds.
     */
    public static GoogleLatLngBounds copy$default(GoogleLatLngBounds bounds,
            com.google.android.gms.maps.model.LatLngBounds latLngBounds, int mask, Object marker) {
        // The mask and marker arguments have the shape of a Kotlin default-argument helper. With
        // mask 1 the copy wraps the source's own bounds; with mask 0 it wraps the bounds passed
        // in.
        return bounds.copy((mask & 1) != 0 ? bounds.latLngBounds : latLngBounds);
    }

    @Override
    public boolean contains(@NotNull LatLng latLng) {
        // The point is converted to the Google type first, so the containment test follows the
        // Google library's own rules.
        return latLngBounds.contains(LatLngConverter.toGoogleLatLng(latLng));
    }

    @Override
    @NotNull
    public LatLng getNorthEast() {
        return LatLngExtensionsKt.wrapLatLng(latLngBounds.northeast);
    }

    @NotNull
    public final com.google.android.gms.maps.model.LatLngBounds component1() {
        return latLngBounds;
    }

    @NotNull
    public final GoogleLatLngBounds copy(@NotNull com.google.android.gms.maps.model.LatLngBounds latLngBounds) {
        return new GoogleLatLngBounds(latLngBounds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    public final com.google.android.gms.maps.model.LatLngBounds getLatLngBounds() {
        return latLngBounds;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoogleLatLngBounds)) {
            return false;
        }
        GoogleLatLngBounds other = (GoogleLatLngBounds) o;
        // Two wrappers are equal exactly when their Google bounds are equal, which keeps equals
        // consistent with hashCode below.
        return Objects.equals(latLngBounds, other.latLngBounds);
    }

    @Override
    public int hashCode() {
        // Delegates to the wrapped bounds so that equal wrappers hash alike.
        return latLngBounds.hashCode();
    }

    @Override
    @NotNull
    public LatLng getCenter() {
        // The center is computed by the Google bounds and then wrapped in the app's LatLng type.
        return LatLngExtensionsKt.wrapLatLng(latLngBounds.getCenter());
    }

    @Override
    @NotNull
    public LatLngBounds extend(@NotNull LatLng latLng) {
        // Google bounds are immutable, so the extended bounds are wrapped in a new instance
        return new GoogleLatLngBounds(latLngBounds.including(LatLngConverter.toGoogleLatLng(latLng)));
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleLatLngBounds(latLngBounds=" + latLngBounds + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Only the Google bounds are written, as a single Parcelable, and createFromParcel reads
        // back that same slot.
        out.writeParcelable(latLngBounds, flags);
    }

    @Override
    @NotNull
    public LatLng getSouthWest() {
        return LatLngExtensionsKt.wrapLatLng(latLngBounds.southwest);
    }

    public static final class LatLngBoundsCreator implements Parcelable.Creator<GoogleLatLngBounds> {
        @Override
        @NotNull
        public GoogleLatLngBounds createFromParcel(@NotNull Parcel parcel) {
            // Uses this class's loader so the Google bounds class can be resolved. The cast
            // assumes the parcel was written by writeToParcel.
            return new GoogleLatLngBounds((com.google.android.gms.maps.model.LatLngBounds) parcel.readParcelable(
                    GoogleLatLngBounds.class.getClassLoader()));
        }

        @Override
        @NotNull
        public GoogleLatLngBounds[] newArray(int size) {
            return new GoogleLatLngBounds[size];
        }
    }
}
