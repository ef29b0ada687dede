package com.dorrebex.android.modules.information;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the information pages of the NF package under the NFI key.
 */
public class InformationData extends BaseData {

    public static final Parcelable.Creator<InformationData> CREATOR = new Parcelable.Creator<InformationData>() {
        @Override
        public InformationData createFromParcel(Parcel in) {
            return new InformationData(in);
        }

        @Override
        public InformationData[] newArray(int size) {
            return new InformationData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String INFORMATION_TABLE_KEY = "NFI";

    public InformationData() {
    }

    private InformationData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<Information> getInformationTable() {
        return (TableImpl<Information>) getTables().get(INFORMATION_TABLE_KEY);
    }
}
