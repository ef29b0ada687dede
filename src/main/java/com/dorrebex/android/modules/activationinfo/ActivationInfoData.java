package com.dorrebex.android.modules.activationinfo;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the activation information of the AI data set under the AID key.
 */
public class ActivationInfoData extends BaseData {

    public static final Parcelable.Creator<ActivationInfoData> CREATOR = new Parcelable.Creator<ActivationInfoData>() {
        @Override
        public ActivationInfoData createFromParcel(Parcel in) {
            return new ActivationInfoData(in);
        }

        @Override
        public ActivationInfoData[] newArray(int size) {
            return new ActivationInfoData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String ACTIVATION_INFO_TABLE_KEY = "AID";

    public ActivationInfoData() {
    }

    private ActivationInfoData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<ActivationInfo> getActivationInfoTable() {
        return (TableImpl<ActivationInfo>) getTables().get(ACTIVATION_INFO_TABLE_KEY);
    }
}
