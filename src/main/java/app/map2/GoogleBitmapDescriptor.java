/*
 * Wraps a Google Maps BitmapDescriptor so it can be passed around as the app's BitmapDescriptor2.
 * The wrapper holds one final reference and never changes it; withBitmapDescriptor and its
 * mask-driven helper return a new wrapper instead. Equality and hash code both defer to the
 * wrapped descriptor, so two wrappers around equal descriptors are interchangeable as map keys.
 */
package app.map2;

import app.map.BitmapDescriptor2;
import com.google.android.gms.maps.model.BitmapDescriptor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleBitmapDescriptor implements BitmapDescriptor2 {

    @NotNull
    public final BitmapDescriptor bitmapDescriptor;

    public GoogleBitmapDescriptor(@NotNull BitmapDescriptor bitmapDescriptor) {
        Intrinsics.checkNotNullParameter(bitmapDescriptor, "bitmapDescriptor");
        this.bitmapDescriptor = bitmapDescriptor;
    }

    /**
     * When bit 0 of mask is set, the descriptor argument is ignored and the current descriptor is
     * reused. For example, mask 1 gives a fresh wrapper around the same descriptor, while mask 0
     * wraps the one passed in.
     */
    public static GoogleBitmapDescriptor withBitmapDescriptor$default(GoogleBitmapDescriptor googleBitmapDescriptor,
            BitmapDescriptor descriptor, int mask, Object marker) {
        return googleBitmapDescriptor.withBitmapDescriptor(
                (mask & 1) != 0 ? googleBitmapDescriptor.bitmapDescriptor : descriptor);
    }

    @NotNull
    public final BitmapDescriptor getBitmapDescriptor() {
        return this.bitmapDescriptor;
    }

    /**
     * Returns the same reference as getBitmapDescriptor.
     */
    @NotNull
    public final BitmapDescriptor getDescriptor() {
        return this.bitmapDescriptor;
    }

    @NotNull
    public final GoogleBitmapDescriptor withBitmapDescriptor(@NotNull BitmapDescriptor bitmapDescriptor) {
        Intrinsics.checkNotNullParameter(bitmapDescriptor, "bitmapDescriptor");
        return new GoogleBitmapDescriptor(bitmapDescriptor);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleBitmapDescriptor)) {
            return false;
        }
        final GoogleBitmapDescriptor googleBitmapDescriptor = (GoogleBitmapDescriptor) other;
        if (!Intrinsics.areEqual(this.bitmapDescriptor, googleBitmapDescriptor.bitmapDescriptor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.bitmapDescriptor.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "GoogleBitmapDescriptor(bitmapDescriptor=" + this.bitmapDescriptor + ")";
    }
}
