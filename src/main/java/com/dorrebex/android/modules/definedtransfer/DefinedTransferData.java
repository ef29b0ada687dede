package com.dorrebex.android.modules.definedtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the defined transfers (DTL) and the page descriptor (PDS).
 */
public class DefinedTransferData extends BaseData {

    public static final Parcelable.Creator<DefinedTransferData> CREATOR = new Parcelable.Creator<DefinedTransferData>() {
        @Override
        public DefinedTransferData createFromParcel(Parcel in) {
            return new DefinedTransferData(in);
        }

        @Override
        public DefinedTransferData[] newArray(int size) {
            return new DefinedTransferData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String TRANSFER_TABLE_KEY = "DTL";
    public static final String PAGE_DESCRIPTOR_TABLE_KEY = "PDS";

    public DefinedTransferData() {
    }

    private DefinedTransferData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<DefinedTransfer> getTransferTable() {
        return (TableImpl<DefinedTransfer>) getTables().get(TRANSFER_TABLE_KEY);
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
