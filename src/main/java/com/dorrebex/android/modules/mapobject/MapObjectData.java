package com.dorrebex.android.modules.mapobject;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the map objects of the MM package under the MMO key.
 */
public class MapObjectData extends BaseData {

    public static final Parcelable.Creator<MapObjectData> CREATOR = new Parcelable.Creator<MapObjectData>() {
        @Override
        public MapObjectData createFromParcel(Parcel in) {
            return new MapObjectData(in);
        }

        @Override
        public MapObjectData[] newArray(int size) {
            return new MapObjectData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String OBJECT_TABLE_KEY = "MMO";

    public MapObjectData() {
    }

    private MapObjectData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<MapObjectInArea> getObjects() {
        return (TableImpl<MapObjectInArea>) getTables().get(OBJECT_TABLE_KEY);
    }
}
