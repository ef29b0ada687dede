package com.dorrebex.android.modules.bravato;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the blocked transactions of one account (BLT) and the page descriptor (PDS).
 */
public class BravaToData extends BaseData {

    public static final Parcelable.Creator<BravaToData> CREATOR = new Parcelable.Creator<BravaToData>() {
        @Override
        public BravaToData createFromParcel(Parcel in) {
            return new BravaToData(in);
        }

        @Override
        public BravaToData[] newArray(int size) {
            return new BravaToData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String BRAVA_TO_TABLE_KEY = "BLT";
    public static final String PAGE_DESCRIPTOR_TABLE_KEY = "PDS";

    public BravaToData() {
    }

    private BravaToData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<BravaTo> getBravaToTable() {
        return (TableImpl<BravaTo>) getTables().get(BRAVA_TO_TABLE_KEY);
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
