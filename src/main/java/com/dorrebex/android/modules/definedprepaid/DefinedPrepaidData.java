package com.dorrebex.android.modules.definedprepaid;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the defined top-ups of the DQ package under the DQL key.
 */
public class DefinedPrepaidData extends BaseData {

    public static final Parcelable.Creator<DefinedPrepaidData> CREATOR = new Parcelable.Creator<DefinedPrepaidData>() {
        @Override
        public DefinedPrepaidData createFromParcel(Parcel in) {
            return new DefinedPrepaidData(in);
        }

        @Override
        public DefinedPrepaidData[] newArray(int size) {
            return new DefinedPrepaidData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String DEFINED_PREPAID_TABLE_KEY = "DQL";

    public DefinedPrepaidData() {
    }

    private DefinedPrepaidData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<DefinedPrepaid> getDefinedPrepaidTable() {
        return (TableImpl<DefinedPrepaid>) getTables().get(DEFINED_PREPAID_TABLE_KEY);
    }
}
