/*
 * Holds the tables of a transaction details response and hands out their first rows.
 * DsTransactionDetailsPackage adds the DTD and PDS tables on commit. getPageDescriptor and
 * getDsTransactionDetails look them up through getTables() and cast the first row, so calling them
 * before a table has been added throws NullPointerException.
 */
package com.dorrebex.android.modules.dstransactiondetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class DsTransactionDetailsData extends BaseData {
    /**
     * Same key string as the direct debit module's page descriptor table, so both data classes
     * file it under PDS.
     */
    public static final String PAGE_DESCRIPTOR_TABLE = "PDS";
    public static final String DS_TRANSACTION_DETAILS_TABLE = "DTD";
    public static final Parcelable.Creator<DsTransactionDetailsData> CREATOR = new Parcelable.Creator<DsTransactionDetailsData>() {
        @Override
        public DsTransactionDetailsData createFromParcel(Parcel parcel) {
            return new DsTransactionDetailsData(parcel);
        }

        @Override
        public DsTransactionDetailsData[] newArray(int size) {
            return new DsTransactionDetailsData[size];
        }
    };

    public DsTransactionDetailsData() {
    }

    private DsTransactionDetailsData(Parcel parcel) {
        super(parcel);
    }

    /**
     * Use getPageDescriptor() instead.
     */
    @Deprecated
    public TableImpl<PageDescriptor> getPageDescriptorTable() {
        return getTables().get(PAGE_DESCRIPTOR_TABLE);
    }

    /**
     * Use getDsTransactionDetails() instead.
     */
    @Deprecated
    public TableImpl<DsTransactionDetails> getDsTransactionDetailsTable() {
        return getTables().get(DS_TRANSACTION_DETAILS_TABLE);
    }

    public PageDescriptor getPageDescriptor() {
        // The cast is needed because the map's values are not typed to PageDescriptor; a row of
        // another class would throw ClassCastException.
        return (PageDescriptor) getTables().get(PAGE_DESCRIPTOR_TABLE).getFirst();
    }

    public DsTransactionDetails getDsTransactionDetails() {
        return (DsTransactionDetails) getTables().get(DS_TRANSACTION_DETAILS_TABLE).getFirst();
    }

    /**
     * Requires an identical class, then leaves table comparison to BaseData.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            return super.equals(o);
        } else {
            return false;
        }
    }
}
