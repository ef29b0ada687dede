/*
 * Base for parcel entries that wrap a collection-like value that may be null. writeToParcel puts a
 * one-byte null marker before the subclass data. Each subclass creator then goes through
 * createFromParcel, which picks createEmpty or readCollection.
 */
package com.dorrebex.android.parcel;

import app.parcel.ParcelIo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p> Base entry that preserves a collection-like value, which may be null. </p>
 *
 */
abstract class CollectionEntry<C> implements Parcelable {

    public C collection;

    public C getCollection() {
        return collection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Byte 1 marks a null collection, and nothing follows it; byte 0 is followed by the output
        // of writeCollection.
        if (collection == null) {
            dest.writeByte((byte) 1);
        } else {
            dest.writeByte((byte) 0);
            writeCollection(collection, dest);
        }
    }

    public CollectionEntry() {
    }

    public CollectionEntry(C collection) {
        this.collection = collection;
    }

    public abstract void writeCollection(C collection, Parcel dest);

    public static abstract class CollectionEntryCreator<T> implements Creator<T> {

        public abstract T createEmpty();

        public abstract T readCollection(Parcel source);

        public T createFromParcel(Parcel source) {
            // For an empty entry, the subclasses' createEmpty returns an entry whose collection is
            // null, so a null value comes back as null.
            if (ParcelIo.readEmpty(source)) {
                return createEmpty();
            }
            return readCollection(source);
        }
    }

}
