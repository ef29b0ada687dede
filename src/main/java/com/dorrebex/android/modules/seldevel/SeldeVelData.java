package com.dorrebex.android.modules.seldevel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the general orders (ZOT) and the page descriptor (PDS).
 */
public class SeldeVelData extends BaseData {

    public static final Parcelable.Creator<SeldeVelData> CREATOR = new Parcelable.Creator<SeldeVelData>() {
        @Override
        public SeldeVelData createFromParcel(Parcel in) {
            return new SeldeVelData(in);
        }

        @Override
        public SeldeVelData[] newArray(int size) {
            return new SeldeVelData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String SELDE_VEL_TABLE_KEY = "ZOT";
    public static final String PAGE_DESCRIPTOR_TABLE_KEY = "PDS";

    public SeldeVelData() {
    }

    private SeldeVelData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<SeldeVel> getSeldeVelTable() {
        return (TableImpl<SeldeVel>) getTables().get(SELDE_VEL_TABLE_KEY);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<PageDescriptor> getPageDescriptorTable() {
        return (TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE_KEY);
    }

    /**
     * First row of the table, or null when the table is empty or was not committed.
     */
    public PageDescriptor getPageDescriptor() {
        TableImpl<PageDescriptor> table = getPageDescriptorTable();
        return table != null ? table.getFirst() : null;
    }
}
