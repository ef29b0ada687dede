/*
 * Sorts a collection-like object into one of three kinds (Map, Collection or SparseArray) by
 * testing it against each kind's base class. Each constant builds its own CollectionEntry wrapper
 * around the object through createEntry, casting it to that kind's type first.
 */
package com.dorrebex.android.parcel;

import android.util.SparseArray;

import java.util.Collection;
import java.util.Map;

enum CollectionType {
    MAP(Map.class) {
        @Override
        public CollectionEntry createEntry(Object collection) {
            return new MapParcelEntry((Map)collection);
        }
    },
    COLLECTION(Collection.class) {
        @Override
        public CollectionEntry createEntry(Object collection) {
            return new CollectionParcelEntry((Collection)collection);
        }
    },
    SPARSE_ARRAY(SparseArray.class) {
        @Override
        public CollectionEntry createEntry(Object collection) {
            return new SparseArrayEntry((SparseArray)collection);
        }
    };

    private Class collectionBaseClass;

    CollectionType(Class collectionBaseClass) {
        this.collectionBaseClass = collectionBaseClass;
    }

    public abstract CollectionEntry createEntry(Object collection);

    /**
     * Cached once because values() returns a new array on every call, which would otherwise happen
     * on each lookup.
     */
    private static final CollectionType[] VALUES = values();

    /**
     * Creates correct CollectionType type based on beans class type
     *
     * @param collection
     * @return CollectionType if one of base classes is found or <code>null</code> otherwise
     */
    public static CollectionType fromObject(Object collection) {
        // The first match in declaration order wins, so an object implementing both Map and
        // Collection becomes MAP. A null argument matches nothing, since isInstance(null) is
        // false, and yields null.
        for (CollectionType collectionType : VALUES) {
            if (collectionType.collectionBaseClass.isInstance(collection)) {
                return collectionType;
            }
        }
        return null;
    }
}
