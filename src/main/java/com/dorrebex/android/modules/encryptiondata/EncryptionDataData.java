/*
 * Data holder for the encryption data set, giving typed access to the table registered under the
 * name EDD. EncryptionDataDataSet.commit adds a table created with that same name, and that table
 * is what these accessors look up.
 */
package com.dorrebex.android.modules.encryptiondata;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class EncryptionDataData extends BaseData {
    public static final Parcelable.Creator<EncryptionDataData> CREATOR = new Parcelable.Creator<EncryptionDataData>() {
        @Override
        public EncryptionDataData createFromParcel(Parcel parcel) {
            return new EncryptionDataData(parcel);
        }

        @Override
        public EncryptionDataData[] newArray(int size) {
            return new EncryptionDataData[size];
        }
    };
    public static final String TABLE_NAME = "EDD";

    public EncryptionDataData() {
    }

    private EncryptionDataData(Parcel parcel) {
        super(parcel);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            return super.equals(obj);
        }
        return false;
    }

    public EncryptionData getEncryptionData() {
        // Returns the table's first row cast to EncryptionData. It depends on the EDD table
        // already being present, so it belongs after the owning data set has committed.
        return (EncryptionData) getTables().get(TABLE_NAME).getFirst();
    }

    @Deprecated
    public TableImpl<EncryptionData> getEncryptionDataTable() {
        return getTables().get(TABLE_NAME);
    }
}
