package com.dorrebex.android.modules.activationdata;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the activation data row of the AC data set under the ACD key.
 */
public class ActivationDataData extends BaseData {

    public static final Parcelable.Creator<ActivationDataData> CREATOR = new Parcelable.Creator<ActivationDataData>() {
        @Override
        public ActivationDataData createFromParcel(Parcel in) {
            return new ActivationDataData(in);
        }

        @Override
        public ActivationDataData[] newArray(int size) {
            return new ActivationDataData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String ACTIVATION_DATA_TABLE_KEY = "ACD";

    public ActivationDataData() {
    }

    private ActivationDataData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<ActivationData> getActivationDataTable() {
        return (TableImpl<ActivationData>) getTables().get(ACTIVATION_DATA_TABLE_KEY);
    }
}
