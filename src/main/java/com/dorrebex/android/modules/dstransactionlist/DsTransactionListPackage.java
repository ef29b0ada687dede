/*
 * Maps the DS_TRANSACTION_LIST response element: Simple XML fills two list fields, tagged DTL and
 * PDS with rows named R. commit then hands those tables to the DsTransactionListData set in the
 * constructor. After commit, getTables and the data getters read the tables from the data object,
 * and the package fields are cleared.
 */
package com.dorrebex.android.modules.dstransactionlist;

import app.offline.PackageList;
import app.params.PackageParams;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * DsTransactionList package.
 */
@Root(name = "DS_TRANSACTION_LIST", strict = false)
public class DsTransactionListPackage extends BankingPackage<DsTransactionListData> {

    public static final String NAME = "DS_TRANSACTION_LIST";

    /**
     * Both fields start as empty tables, so if an element is absent from the XML, commit still
     * adds an empty table under its key.
     */
    @ElementList(name = DsTransactionListData.TRANSACTION_TABLE_KEY, entry = "R", required = false)
    private TableImpl<DsTransactionListItem> dsTransactionListItemTable = new TableImpl<>(DsTransactionListData.TRANSACTION_TABLE_KEY);

    @ElementList(name = DsTransactionListData.PAGE_DESCRIPTOR_TABLE_KEY, entry = "R", required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<>(DsTransactionListData.PAGE_DESCRIPTOR_TABLE_KEY);


    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }

    @Override
    public void commit() {
        // The inherited commit runs first. Then each table moves to the data object and its field
        // is nulled, so the package keeps no second reference; commit must run only once, since a
        // second call would pass null tables.
        super.commit();
        getData().addTable(dsTransactionListItemTable);
        dsTransactionListItemTable = null;
        getData().addTable(pageDescriptorTable);
        pageDescriptorTable = null;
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

    public DsTransactionListPackage() {
        super(new PackageParams(NAME));
        setData(new DsTransactionListData());
    }

    private DsTransactionListPackage(Parcel source) {
        super(source);
    }

    public static final Parcelable.Creator<DsTransactionListPackage> CREATOR = new Parcelable.Creator<DsTransactionListPackage>() {
        @Override
        public DsTransactionListPackage createFromParcel(Parcel source) {
            return new DsTransactionListPackage(source);
        }

        @Override
        public DsTransactionListPackage[] newArray(int size) {
            return new DsTransactionListPackage[size];
        }
    };
}
