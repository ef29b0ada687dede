/*
 * Stores the three MS tables in the base data's table map under the keys MSC, MSS and MSA, and
 * hands them out through typed getters. MapSettingsPackage fills the map in its commit.
 */
package com.dorrebex.android.modules.mapsettings;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the map settings: object categories (MSC), services (MSS) and additional settings (MSA).
 */
public class MapSettingsData extends BaseData {

    public static final Parcelable.Creator<MapSettingsData> CREATOR = new Parcelable.Creator<MapSettingsData>() {
        @Override
        public MapSettingsData createFromParcel(Parcel in) {
            return new MapSettingsData(in);
        }

        @Override
        public MapSettingsData[] newArray(int size) {
            return new MapSettingsData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String OBJECT_CATEGORY_TABLE_KEY = "MSC";
    public static final String OBJECT_SERVICE_TABLE_KEY = "MSS";
    public static final String ADDITIONAL_SETTINGS_TABLE_KEY = "MSA";

    public MapSettingsData() {
    }

    private MapSettingsData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<MapObjectCategory> getObjectCategoryTable() {
        // Looks the table up by key and casts it. The result is null when no table was added under
        // the key.
        return (TableImpl<MapObjectCategory>) getTables().get(OBJECT_CATEGORY_TABLE_KEY);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<MapObjectService> getObjectServiceTable() {
        // The cast checks only the raw TableImpl type, so the element type depends on
        // MapSettingsPackage storing MapObjectService rows under MSS.
        return (TableImpl<MapObjectService>) getTables().get(OBJECT_SERVICE_TABLE_KEY);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<MapAdditionalSettings> getAdditionalSettingsTable() {
        return (TableImpl<MapAdditionalSettings>) getTables().get(ADDITIONAL_SETTINGS_TABLE_KEY);
    }
}
