package com.dorrebex.android.modules.invobilpayment;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the bill payments (JPL) and the page descriptor (PDS).
 */
public class DornevikPaymentData extends BaseData {

    public static final Parcelable.Creator<DornevikPaymentData> CREATOR = new Parcelable.Creator<DornevikPaymentData>() {
        @Override
        public DornevikPaymentData createFromParcel(Parcel in) {
            return new DornevikPaymentData(in);
        }

        @Override
        public DornevikPaymentData[] newArray(int size) {
            return new DornevikPaymentData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String DORNEVIK_PAYMENT_TABLE_KEY = "JPL";
    public static final String PAGE_DESCRIPTOR_TABLE_KEY = "PDS";

    public DornevikPaymentData() {
    }

    private DornevikPaymentData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<DornevikPayment> getDornevikPaymentTable() {
        return (TableImpl<DornevikPayment>) getTables().get(DORNEVIK_PAYMENT_TABLE_KEY);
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
