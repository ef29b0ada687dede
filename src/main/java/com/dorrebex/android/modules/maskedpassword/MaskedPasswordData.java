/*
 * Reads the masked password rule out of the table stored under TABLE_CODE and returns its first
 * row as a MaskedPassword. Rebuilding from a Parcel is left entirely to the base class.
 */
package com.dorrebex.android.modules.maskedpassword;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class MaskedPasswordData extends BaseData {

    /**
     * This key is used both as the XML element name in MaskedPasswordDataSet and as the lookup key
     * in getTables().
     */
    public static final String TABLE_CODE = "PMI";

    public MaskedPasswordData() {
    }

    private MaskedPasswordData(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MaskedPasswordData> CREATOR = new Parcelable.Creator<MaskedPasswordData>() {
        @Override
        public MaskedPasswordData createFromParcel(Parcel in) {
            return new MaskedPasswordData(in);
        }

        @Override
        public MaskedPasswordData[] newArray(int size) {
            return new MaskedPasswordData[size];
        }
    };

    public MaskedPassword getMaskedPassword() {
        // This relies on a table already being stored under TABLE_CODE, which
        // MaskedPasswordDataSet.commit adds.
        TableImpl<MaskedPassword> maskedPasswordTable = (TableImpl<MaskedPassword>) getTables().get(TABLE_CODE);
        return maskedPasswordTable.getFirst();
    }

    @Deprecated
    public TableImpl<MaskedPassword> getMaskedPasswordTable() {
        return (TableImpl<MaskedPassword>) getTables().get(TABLE_CODE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The class check keeps subclasses unequal before the base comparison runs.
        if (o == null || getClass() != o.getClass())
            return false;

        return super.equals(o);
    }

}
