/*
 * Wraps a Google Play services LocationRequest so it can be used through the LocationRequest
 * interface. Each getter returns one value of the wrapped request without conversion, though
 * several read differently named fields, for example getFastestInterval reads the minimum update
 * interval. Equality, hash code and text form depend only on the wrapped request, and parcelling
 * writes just that request, which CREATOR reads back and wraps again.
 */
package com.dorrebex.android.vendor.services.location.gms.implementations;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.vendor.services.location.core.interfaces.LocationRequest;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * {@link LocationRequest} implemented by Google.
 *
 * @see   com.dorrebex.android.vendor.services.location.core.interfaces.LocationRequest
 */
@Parcelize
public final class GoogleLocationRequest implements LocationRequest {

    @NotNull
    public final com.google.android.gms.location.LocationRequest locationRequest;

    public GoogleLocationRequest(@NotNull com.google.android.gms.location.LocationRequest locationRequest) {
        // Rejects null, so locationRequest is non-null for the life of the object.
        Intrinsics.checkNotNullParameter(locationRequest, "locationRequest");
        this.locationRequest = locationRequest;
    }

    @NotNull
    public final com.google.android.gms.location.LocationRequest getLocationRequest() {
        return this.locationRequest;
    }

    @Override
    public int getPriority() {
        return this.locationRequest.getPriority();
    }

    @Override
    public long getFastestInterval() {
        // Reads the wrapped request's minimum update interval in milliseconds.
        return this.locationRequest.getMinUpdateIntervalMillis();
    }

    @Override
    public long getInterval() {
        return this.locationRequest.getIntervalMillis();
    }

    @Override
    public float getSmallestDisplacement() {
        // Reads the minimum update distance in meters.
        return this.locationRequest.getMinUpdateDistanceMeters();
    }

    @Override
    public int getNumUpdates() {
        // Reads the maximum number of updates.
        return this.locationRequest.getMaxUpdates();
    }

    @Override
    public long getExpirationTime() {
        // Returns the request's duration in milliseconds, as the wrapped request reports it.
        return this.locationRequest.getDurationMillis();
    }

    @Override
    public long getMaxWaitTime() {
        // Reads the maximum update delay in milliseconds.
        return this.locationRequest.getMaxUpdateDelayMillis();
    }

    @NotNull
    public final com.google.android.gms.location.LocationRequest component1() {
        return this.locationRequest;
    }

    @NotNull
    public final GoogleLocationRequest copy(@NotNull com.google.android.gms.location.LocationRequest locationRequest) {
        Intrinsics.checkNotNullParameter(locationRequest, "locationRequest");
        return new GoogleLocationRequest(locationRequest);
    }

    @NotNull
    public String toString() {
        return "GoogleLocationRequest(locationRequest=" + this.locationRequest + ")";
    }

    public int hashCode() {
        return this.locationRequest.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoogleLocationRequest)) {
            return false;
        } else {
            GoogleLocationRequest that = (GoogleLocationRequest)other;
            // Equal exactly when the wrapped requests are equal, consistent with hashCode
            // delegating to the same object.
            if (!Intrinsics.areEqual(this.locationRequest,that.locationRequest)) {
                return false;
            } else {
                return true;
            }
        }
    }

    // Bit 0 of mask selects this instance's locationRequest instead of the given one.
    public static GoogleLocationRequest copy$default(GoogleLocationRequest self, com.google.android.gms.location.LocationRequest locationRequest, int mask, Object marker) {
        if ((mask & 1) != 0) {
            locationRequest = self.locationRequest;
        }

        return self.copy(locationRequest);
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The parcel holds only the wrapped request, which is exactly what createFromParcel reads
        // back.
        out.writeParcelable(this.locationRequest, flags);
    }

    @NotNull
    public static final Parcelable.Creator<GoogleLocationRequest> CREATOR = new Parcelable.Creator<GoogleLocationRequest>() {
        @NotNull
        public final GoogleLocationRequest createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses this class's class loader to read the request; a null result makes the
            // constructor's check throw.
            return
                    new GoogleLocationRequest((com.google.android.gms.location.LocationRequest)parcel.readParcelable(GoogleLocationRequest.class.getClassLoader()));
        }

        public GoogleLocationRequest[] newArray(int size) {
            return new GoogleLocationRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
