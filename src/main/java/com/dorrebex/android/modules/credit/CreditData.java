/*
 * Holds the tables that a credit package hands over, keyed by the constants below, and offers
 * typed access to the credit table and the page descriptor.
 */
package com.dorrebex.android.modules.credit;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class CreditData extends BaseData {

    /**
     * These keys must match the names given to the tables in CreditPackage, since lookups here use
     * them to find what commit added.
     */
    public static final String CREDIT_TABLE_KEY = "CRD";
    public static final String PAGE_DESCRIPTOR_TABLE_KEY = "PDS";

    public CreditData() {
    }

    public static final Parcelable.Creator<CreditData> CREATOR = new Parcelable.Creator<CreditData>() {
        @Override
        public CreditData createFromParcel(final Parcel source) {
            return new CreditData(source);
        }

        @Override
        public CreditData[] newArray(final int size) {
            return new CreditData[size];
        }
    };

    private CreditData(final Parcel parcel) {
        super(parcel);
    }

    public TableImpl<Credit> getCreditTable() {
        return getTables().get(CREDIT_TABLE_KEY);
    }

    @Deprecated
    public TableImpl<PageDescriptor> getPageDescriptorTable() {
        return (TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE_KEY);
    }

    public PageDescriptor getPageDescriptor() {
        // Returns the first row of the page descriptor table; the cast assumes that row is a
        // PageDescriptor.
        return (PageDescriptor) getTables().get(PAGE_DESCRIPTOR_TABLE_KEY).getFirst();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Exact class check before deferring to BaseData, so only another CreditData with equal
        // base state compares equal.
        if (o == null || getClass() != o.getClass()) return false;

        return super.equals(o);
    }
}
