/*
 * Preserves a Map by handing both directions to ParcelIo, while CollectionEntry supplies the null
 * marker around it; keys and values are read back with default type info.
 */
package com.dorrebex.android.parcel;

import app.parcel.ParcelIo;
import app.parcel.ParcelTypeInfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * <p> Entry for handling {@link Map}s. </p>
 *
 */
class MapParcelEntry extends CollectionEntry<Map> {

    @Override
    public void writeCollection(Map map, Parcel dest) {
        ParcelIo.writeMap(map, dest);
    }

    public MapParcelEntry() {
        super();
    }

    public static final Parcelable.Creator<MapParcelEntry> CREATOR = new MapParcelEntryCreator();

    public static class MapParcelEntryCreator extends CollectionEntryCreator<MapParcelEntry> {

        private MapParcelEntryCreator() {
        }

        @Override
        public MapParcelEntry createEmpty() {
            return new MapParcelEntry();
        }

        @Override
        public MapParcelEntry readCollection(Parcel source) {
            // Only the map that ParcelIo.readMap returns is kept, so the restored map's concrete
            // class is whatever that method builds.
            return new MapParcelEntry(ParcelIo.readMap(source, ParcelTypeInfo.DEFAULT, ParcelTypeInfo.DEFAULT));
        }

        @Override
        public MapParcelEntry[] newArray(int size) {
            return new MapParcelEntry[size];
        }
    }

    public MapParcelEntry(Map<?, ?> map) {
        super(map);
    }
}
