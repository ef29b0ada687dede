/*
 * Wraps e-invoice records, received as an XML element named EI, in a BankingPackage whose data
 * object is an EInvoiceData. Simple XML fills eInvoiceTable from the EII list, with each row an R
 * element. commit then hands that table to the data object, and from then on getTables reads
 * through the data.
 */
package com.dorrebex.android.modules.einvoice;

import app.offline.PackageList;
import app.params.BankingParams;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "EI", strict = false)
public class EInvoicePackage extends BankingPackage<EInvoiceData> {
    public static final Parcelable.Creator<EInvoicePackage> CREATOR = new Parcelable.Creator<EInvoicePackage>() {
        @Override
        public EInvoicePackage createFromParcel(Parcel parcel) {
            return new EInvoicePackage(parcel);
        }

        @Override
        public EInvoicePackage[] newArray(int size) {
            return new EInvoicePackage[size];
        }
    };
    public static final String NAME = "EI";
    @ElementList(entry = "R", name = "EII", required = false)
    private TableImpl<EInvoice> eInvoiceTable = new TableImpl<>("EII");

    /**
     * Starts with default BankingParams and an empty EInvoiceData, so commit has a target for the
     * parsed table.
     */
    public EInvoicePackage() {
        super(new BankingParams());
        setData(new EInvoiceData());
    }

    private EInvoicePackage(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void commit() {
        // The base commit runs first. The table is then attached to the data and the field is
        // dropped, so only the data object holds it.
        super.commit();
        getData().addTable(this.eInvoiceTable);
        this.eInvoiceTable = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match and then relies on the BankingPackage comparison, because
        // this class compares no fields of its own.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }
}
