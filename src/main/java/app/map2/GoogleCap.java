/*
 * Wraps a Maps SDK Cap, the shape drawn at a line end, as the app's Cap2 type. Equality and
 * hashing come from the wrapped cap, so two wrappers around equal caps compare equal.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;
import app.map.Cap2;

import com.google.android.gms.maps.model.Cap;

import org.jetbrains.annotations.NotNull;

public final class GoogleCap implements Cap2 {
    @NotNull
    public final Cap cap;

    public GoogleCap(@NotNull Cap cap) {
        Intrinsics.checkNotNullParameter(cap, "cap");
        this.cap = cap;
    }

    /**
     * With bit 0 of i set, the cap argument is replaced by this instance's cap; either way withCap
     * returns a fresh GoogleCap rather than this one.
     */
    public static GoogleCap copy$default(GoogleCap googleCap, Cap cap, int i, Object obj) {
        if ((i & 1) != 0) {
            cap = googleCap.cap;
        }
        return googleCap.withCap(cap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleCap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cap, ((GoogleCap) obj).cap)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final Cap getCap() {
        return this.cap;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the wrapped cap.
        return this.cap.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleCap(cap=" + this.cap + ')';
    }

    @NotNull
    public final GoogleCap withCap(@NotNull Cap cap) {
        Intrinsics.checkNotNullParameter(cap, "cap");
        return new GoogleCap(cap);
    }

    @NotNull
    public final Cap getNativeCap() {
        return this.cap;
    }
}
