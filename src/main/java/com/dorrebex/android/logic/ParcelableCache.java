/*
 * Lets an AbstractCache's backing map travel through an Android Parcel: writeToParcel passes
 * getMap() to ParcelIo.write, and the Parcel constructor, reached through CREATOR, rebuilds the
 * map with ParcelIo.read before handing it to the superclass.
 */
package com.dorrebex.android.logic;

import core.cache.AbstractCache;
import app.parcel.ParcelIo;
import app.parcel.ParcelTypeInfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class ParcelableCache<Q, T> extends AbstractCache<Q, T> implements Parcelable {

    public static final Creator<ParcelableCache<?, ?>> CREATOR = new Creator<ParcelableCache<?, ?>>() {
        @Override
        public ParcelableCache<?, ?> createFromParcel(Parcel in) {
            return new ParcelableCache(in);
        }

        @Override
        public ParcelableCache<?, ?>[] newArray(int size) {
            return new ParcelableCache[size];
        }
    };

    public ParcelableCache() {}

    public ParcelableCache(Map<Q, T> map) {
        super(map);
    }

    public ParcelableCache(Parcel in) {
        super(ParcelIo.read(in, ParcelTypeInfo.ELEMENT, ParcelTypeInfo.ELEMENT));
    }

    public boolean isCacheEmpty() {
        return getMap().isEmpty();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special contents, such as file descriptors, are flagged in the
        // parcelled data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelIo.write(getMap(), out);
    }
}
