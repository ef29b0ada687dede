package com.dorrebex.android.modules.biometricdata;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the biometric data row of the TB data set under the TBD key.
 */
public class BiometricDataData extends BaseData {

    public static final Parcelable.Creator<BiometricDataData> CREATOR = new Parcelable.Creator<BiometricDataData>() {
        @Override
        public BiometricDataData createFromParcel(Parcel in) {
            return new BiometricDataData(in);
        }

        @Override
        public BiometricDataData[] newArray(int size) {
            return new BiometricDataData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String BIOMETRIC_DATA_TABLE_KEY = "TBD";

    public BiometricDataData() {
    }

    private BiometricDataData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<BiometricData> getBiometricDataTable() {
        return (TableImpl<BiometricData>) getTables().get(BIOMETRIC_DATA_TABLE_KEY);
    }

    /**
     * First row of the table, or null when the table is empty or was not committed.
     */
    public BiometricData getBiometricData() {
        TableImpl<BiometricData> table = getBiometricDataTable();
        return table != null ? table.getFirst() : null;
    }
}
