/*
 * Holds two values and writes them to a Parcel as two consecutive ParcelEntry entries, first and
 * then second. Creator reads them back in the same order, so writeToParcel and createFromParcel
 * must change together. equals, hashCode and toString use both components. The fields are final,
 * so copy and copy$default build new pairs instead of changing this one.
 */
package com.dorrebex.android.toolkit;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.parcel.ParcelEntry;

import java.util.Objects;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class ParcelablePair<F, S> implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ParcelablePair<?, ?>> CREATOR = new Creator();
    public final F first;
    public final S second;

    public ParcelablePair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    // Bits set in mask take the value from pair instead of the given argument.
    public static ParcelablePair copy$default(ParcelablePair pair, Object first, Object second, int mask, Object marker) {
        // Example: mask 1 keeps pair.first and takes the given second, mask 2 does the reverse,
        // and mask 3 ignores both arguments and copies the pair as it is.
        Object newFirst = (mask & 1) != 0 ? pair.first : first;
        Object newSecond = (mask & 2) != 0 ? pair.second : second;
        return new ParcelablePair<>(newFirst, newSecond);
    }

    public final F component1() {
        return first;
    }

    public final S component2() {
        return second;
    }

    @NotNull
    public final ParcelablePair<F, S> copy(F first, S second) {
        return new ParcelablePair<>(first, second);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParcelablePair)) {
            return false;
        }
        ParcelablePair pair = (ParcelablePair) o;
        // Objects.equals treats two null components as equal, which agrees with hashCode mapping
        // null to 0.
        if (!Objects.equals(first, pair.first)) {
            return false;
        }
        if (!Objects.equals(second, pair.second)) {
            return false;
        }
        return true;
    }

    public final F getFirst() {
        return first;
    }

    public final S getSecond() {
        return second;
    }

    @Override
    public int hashCode() {
        F first = this.first;
        // Example: if first hashes to 2 and second to 5, the result is 2*31+5 = 67. A pair of two
        // nulls hashes to 0.
        int result = (first == null ? 0 : first.hashCode()) * 31;
        S second = this.second;
        return result + (second != null ? second.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "ParcelablePair(first=" + first + ", second=" + second + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // createFromParcel reads the entries in this order, so swapping these two lines would swap
        // the components on the receiving side.
        ParcelEntry.writeObject(first, out);
        ParcelEntry.writeObject(second, out);
    }

    public static final class Creator implements Parcelable.Creator<ParcelablePair<?, ?>> {
        @Override
        @NotNull
        public final ParcelablePair<?, ?> createFromParcel(@NotNull Parcel parcel) {
            Object first = ParcelEntry.readObject(parcel);
            Object second = ParcelEntry.readObject(parcel);
            // The component types are not restored, so the pair comes back as a wildcard pair of
            // whatever readObject returned.
            return new ParcelablePair<>(first, second);
        }

        @Override
        @NotNull
        public final ParcelablePair<?, ?>[] newArray(int size) {
            return new ParcelablePair[size];
        }
    }
}
