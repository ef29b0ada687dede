package com.dorrebex.android.modules.mapnearbyobject;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Nearby map objects package (ML): the objects closest to the point a MapNearbyObjectParams request
 * gives.
 */
@Root(name = MapNearbyObjectPackage.NAME, strict = false)
public class MapNearbyObjectPackage extends BankingPackage<MapNearbyObjectData> {

    public static final Parcelable.Creator<MapNearbyObjectPackage> CREATOR = new Parcelable.Creator<MapNearbyObjectPackage>() {
        @Override
        public MapNearbyObjectPackage createFromParcel(Parcel in) {
            return new MapNearbyObjectPackage(in);
        }

        @Override
        public MapNearbyObjectPackage[] newArray(int size) {
            return new MapNearbyObjectPackage[size];
        }
    };

    public static final String NAME = "ML";

    @ElementList(entry = "R", name = MapNearbyObjectData.MAP_NEARBY_OBJECT_TABLE_KEY, required = false)
    private TableImpl<MapNearbyObject> mapNearbyObjectTable = new TableImpl<MapNearbyObject>(MapNearbyObjectData.MAP_NEARBY_OBJECT_TABLE_KEY);

    public MapNearbyObjectPackage() {
        super(NAME);
        setData(new MapNearbyObjectData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private MapNearbyObjectPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(mapNearbyObjectTable);
        mapNearbyObjectTable = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }
}
