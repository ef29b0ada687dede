/*
 * Gives typed access to the tables of a transaction-list response: the transaction rows and the
 * page-descriptor row. Each table is fetched from the inherited table map by a string key and cast
 * to its row type. DsTransactionListPackage builds its tables with these same keys and adds them
 * here in commit, so the getters find tables only after that call. Instances are rebuilt from a
 * Parcel through CREATOR and the private constructor.
 */
package com.dorrebex.android.modules.dstransactionlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * DsTransactionList data.
 */
public class DsTransactionListData extends BaseData {

    public static final String TRANSACTION_TABLE_KEY = "DTL";
    public static final String PAGE_DESCRIPTOR_TABLE_KEY = "PDS";

    @SuppressWarnings("unchecked")
    public TableImpl<DsTransactionListItem> getTransactionListTable() {
        return (TableImpl<DsTransactionListItem>) getTables().get(TRANSACTION_TABLE_KEY);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return super.equals(obj);
    }

    public PageDescriptor getPageDescriptor() {
        // Reads only the first row of the page-descriptor table; that table must be in the map,
        // because a missing key gives null here and getFirst would then be called on null.
        @SuppressWarnings("unchecked")
        TableImpl<PageDescriptor> pageDescriptorTable = (TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE_KEY);
        return pageDescriptorTable.getFirst();
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public TableImpl<PageDescriptor> getPageDescriptorTable() {
        return (TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE_KEY);
    }

    public static final Parcelable.Creator<DsTransactionListData> CREATOR = new Parcelable.Creator<DsTransactionListData>() {
        @Override
        public DsTransactionListData createFromParcel(Parcel source) {
            return new DsTransactionListData(source);
        }

        @Override
        public DsTransactionListData[] newArray(int size) {
            return new DsTransactionListData[size];
        }
    };

    public DsTransactionListData() {

    }

    private DsTransactionListData(Parcel source) {
        super(source);
    }
}
