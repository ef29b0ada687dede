package com.dorrebex.android.modules.mapnearbyobject;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the nearby map objects of the ML package under the MLO key.
 */
public class MapNearbyObjectData extends BaseData {

    public static final Parcelable.Creator<MapNearbyObjectData> CREATOR = new Parcelable.Creator<MapNearbyObjectData>() {
        @Override
        public MapNearbyObjectData createFromParcel(Parcel in) {
            return new MapNearbyObjectData(in);
        }

        @Override
        public MapNearbyObjectData[] newArray(int size) {
            return new MapNearbyObjectData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String MAP_NEARBY_OBJECT_TABLE_KEY = "MLO";

    public MapNearbyObjectData() {
    }

    private MapNearbyObjectData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<MapNearbyObject> getMapNearbyObjectTable() {
        return (TableImpl<MapNearbyObject>) getTables().get(MAP_NEARBY_OBJECT_TABLE_KEY);
    }
}
