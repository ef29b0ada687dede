/*
 * Binds the DS_TRANSACTION_DETAILS XML element to a transaction details list and a page descriptor
 * list, and moves both into a DsTransactionDetailsData once parsing ends. It is built with
 * DsTransactionDetailsParams, whose transactionId is the request parameter. After commit() the
 * list fields are null and the data object owns the tables, which getTables() then exposes.
 */
package com.dorrebex.android.modules.dstransactiondetails;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = DsTransactionDetailsPackage.NAME, strict = false)
public class DsTransactionDetailsPackage extends BankingPackage<DsTransactionDetailsData> {
    public static final String NAME = "DS_TRANSACTION_DETAILS";
    public static final Parcelable.Creator<DsTransactionDetailsPackage> CREATOR = new Parcelable.Creator<DsTransactionDetailsPackage>() {
        @Override
        public DsTransactionDetailsPackage createFromParcel(Parcel parcel) {
            return new DsTransactionDetailsPackage(parcel);
        }

        @Override
        public DsTransactionDetailsPackage[] newArray(int size) {
            return new DsTransactionDetailsPackage[size];
        }
    };

    /**
     * Parser target for the DTD list: each R child becomes one DsTransactionDetails row, and an
     * absent list leaves this empty table.
     */
    @ElementList(entry = "R", name = DsTransactionDetailsData.DS_TRANSACTION_DETAILS_TABLE, required = false)
    private TableImpl<DsTransactionDetails> dsTransactionDetailsTable = new TableImpl(DsTransactionDetailsData.DS_TRANSACTION_DETAILS_TABLE);

    @ElementList(entry = "R", name = DsTransactionDetailsData.PAGE_DESCRIPTOR_TABLE, required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl(DsTransactionDetailsData.PAGE_DESCRIPTOR_TABLE);

    public DsTransactionDetailsPackage() {
        // The params are built with the package name and no transaction id yet.
        super(new DsTransactionDetailsParams());
        setData(new DsTransactionDetailsData());
    }

    private DsTransactionDetailsPackage(Parcel parcel) {
        super(parcel);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            return super.equals(o);
        } else {
            return false;
        }
    }

    @Override
    public void commit() {
        // super.commit() runs before the tables are handed over; nulling the fields afterwards
        // leaves the data object as the only holder of the rows.
        super.commit();
        getData().addTable(dsTransactionDetailsTable);
        dsTransactionDetailsTable = null;
        getData().addTable(pageDescriptorTable);
        pageDescriptorTable = null;
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }
}
