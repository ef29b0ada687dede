package com.dorrebex.android.modules.biometricdata;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Biometric data set (TB), returned by the BIOMETRIC post.
 */
@Root(name = BiometricDataDataSet.NAME, strict = false)
public class BiometricDataDataSet extends DataSet<BiometricDataData> {

    public static final Parcelable.Creator<BiometricDataDataSet> CREATOR = new Parcelable.Creator<BiometricDataDataSet>() {
        @Override
        public BiometricDataDataSet createFromParcel(Parcel in) {
            return new BiometricDataDataSet(in);
        }

        @Override
        public BiometricDataDataSet[] newArray(int size) {
            return new BiometricDataDataSet[size];
        }
    };

    public static final String NAME = "TB";

    @ElementList(entry = "R", name = BiometricDataData.BIOMETRIC_DATA_TABLE_KEY, required = false)
    private TableImpl<BiometricData> biometricDataTable = new TableImpl<BiometricData>(BiometricDataData.BIOMETRIC_DATA_TABLE_KEY);

    public BiometricDataDataSet() {
        super(NAME);
        setData(new BiometricDataData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private BiometricDataDataSet(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(biometricDataTable);
        biometricDataTable = null;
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
