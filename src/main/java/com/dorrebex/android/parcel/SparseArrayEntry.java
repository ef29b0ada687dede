/*
 * Preserves a SparseArray as a count followed by key and value pairs. Each value is written
 * through ParcelEntry, so nulls and specially typed values keep their tags.
 */
package com.dorrebex.android.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * <p> Entry for handling {@link SparseArray}s, whose values are preserved through {@link ParcelEntry}. </p>
 *
 */
class SparseArrayEntry extends CollectionEntry<SparseArray> {

    @Override
    public void writeCollection(SparseArray sparseArray, Parcel dest) {
        // Example: {3: "a", 7: null} is written as 2, then 3 with tagged "a", then 7 with its
        // tagged value.
        dest.writeInt(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            dest.writeInt(sparseArray.keyAt(i));
            ParcelEntry.writeObject(sparseArray.valueAt(i), dest);
        }
    }

    public SparseArrayEntry() {
        super();
    }

    public static final Parcelable.Creator<SparseArrayEntry> CREATOR = new SparseArrayEntryCreator();

    public static class SparseArrayEntryCreator extends CollectionEntryCreator<SparseArrayEntry> {

        private SparseArrayEntryCreator() {
        }

        @Override
        public SparseArrayEntry createEmpty() {
            return new SparseArrayEntry();
        }

        @Override
        public SparseArrayEntry readCollection(Parcel source) {
            // The read loop mirrors the writer: the size first, then an int key and a ParcelEntry
            // value for each pair. A value that fails to read comes back null, but its key is
            // still put.
            int size = source.readInt();
            SparseArray<Object> sparseArray = new SparseArray<>();
            for (int i = 0; i < size; i++) {
                int key = source.readInt();
                Object value = ParcelEntry.readObject(source);
                sparseArray.put(key, value);
            }
            return new SparseArrayEntry(sparseArray);
        }

        @Override
        public SparseArrayEntry[] newArray(int size) {
            return new SparseArrayEntry[size];
        }
    }

    public SparseArrayEntry(SparseArray<?> sparseArray) {
        super(sparseArray);
    }
}
