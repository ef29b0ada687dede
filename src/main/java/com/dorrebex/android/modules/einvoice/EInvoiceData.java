package com.dorrebex.android.modules.einvoice;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the e-invoices of the EI package under the EII key.
 */
public class EInvoiceData extends BaseData {

    public static final Parcelable.Creator<EInvoiceData> CREATOR = new Parcelable.Creator<EInvoiceData>() {
        @Override
        public EInvoiceData createFromParcel(Parcel in) {
            return new EInvoiceData(in);
        }

        @Override
        public EInvoiceData[] newArray(int size) {
            return new EInvoiceData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String E_INVOICE_TABLE_KEY = "EII";

    public EInvoiceData() {
    }

    private EInvoiceData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<EInvoice> getEInvoiceTable() {
        return (TableImpl<EInvoice>) getTables().get(E_INVOICE_TABLE_KEY);
    }
}
