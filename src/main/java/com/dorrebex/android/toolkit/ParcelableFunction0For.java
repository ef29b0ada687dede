/*
 * Wraps a fixed value as a zero-argument function that can be written to a Parcel. invoke returns
 * the stored value, and writeToParcel passes it to ParcelEntry.writeObject.
 * Creator.createFromParcel reads it back with ParcelEntry.readObject and wraps it again. The
 * Companion factories limit the value to Parcelable or Serializable types at compile time, while
 * the constructor accepts any R.
 */
package com.dorrebex.android.toolkit;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.parcel.ParcelEntry;

import java.io.Serializable;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
public final class ParcelableFunction0For<R> implements ParcelableFunction0<R> {
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final Parcelable.Creator<ParcelableFunction0For<?>> CREATOR = new Creator();
    public final R value;

    public ParcelableFunction0For(R value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public R invoke() {
        return value;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // This is the only entry written, and createFromParcel reads exactly one entry back. flags
        // is not passed on.
        ParcelEntry.writeObject(value, out);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final <T extends Parcelable> ParcelableFunction0For<T> ofParcelable(@NotNull T element) {
            return new ParcelableFunction0For<>(element);
        }

        @NotNull
        public final <T extends Serializable> ParcelableFunction0For<T> ofSerializable(@NotNull T element) {
            return new ParcelableFunction0For<>(element);
        }
    }

    public static final class Creator implements Parcelable.Creator<ParcelableFunction0For<?>> {
        @Override
        @NotNull
        public final ParcelableFunction0For<?> createFromParcel(@NotNull Parcel parcel) {
            // The element type is not restored, so the result is a wildcard instance whatever R
            // was written.
            Object value = ParcelEntry.readObject(parcel);
            return new ParcelableFunction0For<>(value);
        }

        @Override
        @NotNull
        public final ParcelableFunction0For<?>[] newArray(int size) {
            return new ParcelableFunction0For[size];
        }
    }
}
