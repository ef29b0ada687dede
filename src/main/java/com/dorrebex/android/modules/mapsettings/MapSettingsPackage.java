/*
 * Parses an MS response. Simple XML reads the MSC, MSS and MSA lists, whose rows are tagged R,
 * into three tables owned by the package. commit then hands each table to the MapSettingsData
 * created in the constructor. From then on, getTables and the data's getters reach the parsed rows
 * through the data alone.
 */
package com.dorrebex.android.modules.mapsettings;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Map settings package (MS).
 */
@Root(name = MapSettingsPackage.NAME, strict = false)
public class MapSettingsPackage extends BankingPackage<MapSettingsData> {

    public static final Parcelable.Creator<MapSettingsPackage> CREATOR = new Parcelable.Creator<MapSettingsPackage>() {
        @Override
        public MapSettingsPackage createFromParcel(Parcel in) {
            return new MapSettingsPackage(in);
        }

        @Override
        public MapSettingsPackage[] newArray(int size) {
            return new MapSettingsPackage[size];
        }
    };

    public static final String NAME = "MS";

    /**
     * Starts as an empty table named with its key, so a response without an MSC list still commits
     * an empty table.
     */
    @ElementList(entry = "R", name = MapSettingsData.OBJECT_CATEGORY_TABLE_KEY, required = false)
    private TableImpl<MapObjectCategory> objectCategoryTable = new TableImpl<MapObjectCategory>(MapSettingsData.OBJECT_CATEGORY_TABLE_KEY);

    @ElementList(entry = "R", name = MapSettingsData.OBJECT_SERVICE_TABLE_KEY, required = false)
    private TableImpl<MapObjectService> objectServiceTable = new TableImpl<MapObjectService>(MapSettingsData.OBJECT_SERVICE_TABLE_KEY);

    @ElementList(entry = "R", name = MapSettingsData.ADDITIONAL_SETTINGS_TABLE_KEY, required = false)
    private TableImpl<MapAdditionalSettings> additionalSettingsTable = new TableImpl<MapAdditionalSettings>(MapSettingsData.ADDITIONAL_SETTINGS_TABLE_KEY);

    public MapSettingsPackage() {
        // The data object has to exist before commit, which calls getData().addTable on it.
        super(NAME);
        setData(new MapSettingsData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private MapSettingsPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        // Each table is added and then its field is cleared, so the package keeps no second
        // reference to a table the data now holds.
        getData().addTable(objectCategoryTable);
        objectCategoryTable = null;
        getData().addTable(objectServiceTable);
        objectServiceTable = null;
        getData().addTable(additionalSettingsTable);
        additionalSettingsTable = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        // Reads from the data, not from the fields above, so rows that are parsed but not yet
        // committed are not visible here.
        return getData().getTables();
    }
}
