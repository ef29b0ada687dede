/*
 * Wraps a set of named tables from BaseData and gives typed access to the two tables of the
 * choose-object data set. The tables are keyed by the COI and COO names, which ChooseObjectDataSet
 * also uses as XML element names and hands over in commit.
 */
package com.dorrebex.android.modules.chooseobject;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Model data class for choose object dataset
 */
public class ChooseObjectData extends BaseData {

    public static final String CHOOSE_OBJECT_TABLE = "COI";
    public static final String CHOOSE_OBJECT_INFO_TABLE = "COO";

    public ChooseObjectData() {
    }

    private ChooseObjectData(Parcel in) {
        super(in);
    }

    public TableImpl<ChooseObject> getChooseObjectTable() {
        return getTables().get(CHOOSE_OBJECT_TABLE);
    }

    @Deprecated
    public TableImpl<ChooseObjectInfo> getChooseObjectInfoTable() {
        return getTables().get(CHOOSE_OBJECT_INFO_TABLE);
    }

    /**
     * Returns the first row of the COO table, so that table must already have been added under its
     * key, as ChooseObjectDataSet.commit does.
     */
    public ChooseObjectInfo getChooseObjectInfo() {
        return getChooseObjectInfoTable().getFirst();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        return super.equals(o);
    }

    public static final Parcelable.Creator<ChooseObjectData> CREATOR = new Parcelable.Creator<ChooseObjectData>() {
        @Override
        public ChooseObjectData createFromParcel(Parcel source) {
            return new ChooseObjectData(source);
        }

        @Override
        public ChooseObjectData[] newArray(int size) {
            return new ChooseObjectData[size];
        }
    };
}
