/*
 * Wraps a Google Maps LatLng so it can be used through the LatLng interface: latitude and
 * longitude are read straight from the wrapped value, and equality, hash code and text form all
 * depend on it. Parcelling writes only the wrapped value, and CREATOR reads it back and wraps it
 * again.
 */
package com.dorrebex.android.vendor.services.location.gms.implementations;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * {@link LatLng} implemented by Google.
 *
 * @see   com.dorrebex.android.vendor.services.location.core.interfaces.LatLng
 */
@Parcelize
public final class GoogleLatLng implements LatLng {

    @NotNull
    public final com.google.android.gms.maps.model.LatLng latLng;

    /**
     * Creates a new instance of {@link GoogleLatLng} wrapping the given Google Maps position.
     *
     * @param latLng the wrapped position
     */
    public GoogleLatLng(@NotNull com.google.android.gms.maps.model.LatLng latLng) {
        // checkNotNullParameter throws on null, so latLng is never null once the object exists.
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        this.latLng = latLng;
    }

    @NotNull
    public final com.google.android.gms.maps.model.LatLng getLatLng() {
        return this.latLng;
    }

    @Override
    public double getLatitude() {
        return this.latLng.latitude;
    }

    @Override
    public double getLongitude() {
        return this.latLng.longitude;
    }

    /**
     * Returns the same wrapped value as getLatLng.
     */
    @NotNull
    public final com.google.android.gms.maps.model.LatLng component1() {
        return this.latLng;
    }

    /**
     * Builds a new wrapper around the given position; this instance is left unchanged.
     */
    @NotNull
    public final GoogleLatLng copy(@NotNull com.google.android.gms.maps.model.LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        return new GoogleLatLng(latLng);
    }

    @NotNull
    public String toString() {
        return "GoogleLatLng(latLng=" + this.latLng + ")";
    }

    public int hashCode() {
        return this.latLng.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoogleLatLng)) {
            return false;
        } else {
            GoogleLatLng that = (GoogleLatLng)other;
            // Two wrappers are equal exactly when their wrapped positions are equal, which keeps
            // equals consistent with hashCode.
            if (!Intrinsics.areEqual(this.latLng,that.latLng)) {
                return false;
            } else {
                return true;
            }
        }
    }

    // Bit 0 of mask selects this instance's latLng instead of the given one.
    public static GoogleLatLng copy$default(GoogleLatLng self, com.google.android.gms.maps.model.LatLng latLng, int mask, Object marker) {
        if ((mask & 1) != 0) {
            latLng = self.latLng;
        }

        return self.copy(latLng);
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The parcel holds only the wrapped position, which is exactly what createFromParcel reads
        // back.
        out.writeParcelable(this.latLng, flags);
    }

    @NotNull
    public static final Parcelable.Creator<GoogleLatLng> CREATOR = new Parcelable.Creator<GoogleLatLng>() {
        @NotNull
        @Override
        public final GoogleLatLng createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The position is read with this class's class loader; if the parcel yields null, the
            // constructor's null check throws instead of creating an empty wrapper.
            return
                    new GoogleLatLng((com.google.android.gms.maps.model.LatLng)parcel.readParcelable(GoogleLatLng.class.getClassLoader()));
        }

        public GoogleLatLng[] newArray(int size) {
            return new GoogleLatLng[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
