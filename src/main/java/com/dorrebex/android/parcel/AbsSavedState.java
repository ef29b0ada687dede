package com.dorrebex.android.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p> Basic saved state that preserves a wrapped {@link Parcelable} using {@link ParcelEntry}. </p>
 *
 */
@SuppressWarnings("serial")
public abstract class AbsSavedState implements Parcelable {

    /**
     * Store here the parcelable that we're preserving throughout state
     */
    public final Parcelable parcelable;

    public final Parcelable getParcelable() {
        return parcelable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wrapped value goes through ParcelEntry with a type tag; the Parcel constructor must
        // read it back the same way.
        ParcelEntry.writeObject(parcelable, dest);
    }

    public AbsSavedState(Parcel source) {
        // Any read failure inside readObject leaves parcelable null instead of throwing.
        this.parcelable = ParcelEntry.<Parcelable> readObject(source);
    }

    public AbsSavedState(Parcelable parcelable) {
        this.parcelable = parcelable;
    }
}
