package com.dorrebex.android.modules.mapobject;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Map objects package (MM): the objects inside the area a MapObjectParams request names.
 */
@Root(name = MapObjectPackage.NAME, strict = false)
public class MapObjectPackage extends BankingPackage<MapObjectData> {

    public static final Parcelable.Creator<MapObjectPackage> CREATOR = new Parcelable.Creator<MapObjectPackage>() {
        @Override
        public MapObjectPackage createFromParcel(Parcel in) {
            return new MapObjectPackage(in);
        }

        @Override
        public MapObjectPackage[] newArray(int size) {
            return new MapObjectPackage[size];
        }
    };

    public static final String NAME = "MM";

    @ElementList(entry = "R", name = MapObjectData.OBJECT_TABLE_KEY, required = false)
    private TableImpl<MapObjectInArea> objectTable = new TableImpl<MapObjectInArea>(MapObjectData.OBJECT_TABLE_KEY);

    public MapObjectPackage() {
        super(NAME);
        setData(new MapObjectData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private MapObjectPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(objectTable);
        objectTable = null;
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
