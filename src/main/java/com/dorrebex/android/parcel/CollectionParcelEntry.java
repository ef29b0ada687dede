/*
 * Preserves a Collection by writing its runtime class and then its items. Reading recreates that
 * class by reflection, fills it with the items and wraps it in a new entry.
 */
package com.dorrebex.android.parcel;

import app.parcel.ParcelIo;
import app.parcel.ParcelTypeInfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * <p> Entry for handling {@link Collection}s. The collection class is recreated through its no-argument
 * constructor; lists that cannot be recreated fall back to {@link ArrayList}. </p>
 *
 */
class CollectionParcelEntry extends CollectionEntry<Collection> {

    @Override
    public void writeCollection(Collection collection, Parcel dest) {
        // The class is written first because readCollection needs it before it can read any item.
        ParcelIo.writeClass(collection.getClass(), dest);
        ParcelIo.writeCollectionItems(collection, dest);
    }

    public CollectionParcelEntry() {
        super();
    }

    public static final Parcelable.Creator<CollectionParcelEntry> CREATOR = new CollectionParcelEntryCreator();

    public static class CollectionParcelEntryCreator extends CollectionEntryCreator<CollectionParcelEntry> {

        private CollectionParcelEntryCreator() {
        }

        @Override
        public CollectionParcelEntry createEmpty() {
            return new CollectionParcelEntry();
        }

        @Override
        public CollectionParcelEntry readCollection(Parcel source) {
            Class<?> clazz = ParcelIo.readClass(source);
            Collection<?> collection;
            try {
                // newInstance needs an accessible no-argument constructor. A list from
                // Arrays.asList has none, so it takes the ArrayList branch and comes back as an
                // ArrayList rather than its own class.
                collection = (Collection<?>) clazz.newInstance();
            } catch (Exception e) {
                if (List.class.isAssignableFrom(clazz)) {
                    collection = new ArrayList<>();
                } else {
                    // Any other type that cannot be created this way fails here, for example a set
                    // class without such a constructor. When this is reached through
                    // ParcelEntry.readObject, the exception is caught and the value becomes null.
                    throw new IllegalStateException("Unable to create empty collection for class " + clazz);
                }
            }
            ParcelIo.readCollectionItems(collection, source, ParcelTypeInfo.DEFAULT);
            return new CollectionParcelEntry(collection);
        }

        @Override
        public CollectionParcelEntry[] newArray(int size) {
            return new CollectionParcelEntry[size];
        }
    }

    public CollectionParcelEntry(Collection<?> collection) {
        super(collection);
    }
}
