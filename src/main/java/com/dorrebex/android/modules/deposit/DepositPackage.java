/*
 * Parses an XML package rooted at "DL" into three table fields, one per list element. commit then
 * moves those tables into the DepositData map and clears the fields. getTables reads from that
 * map, so the tables become visible there only after commit. The Parcel constructor restores the
 * data through the base class.
 */
package com.dorrebex.android.modules.deposit;

import app.offline.PackageList;
import app.store.PackageStore;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PackageSummary;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DL", strict = false)
public class DepositPackage extends BankingPackage<DepositData> {

    public static final String NAME = "DL";

    /**
     * Each list is the element named by its table key, with rows in "R" entries. The same key is
     * passed to the TableImpl, matching the keys DepositData looks up.
     */
    @ElementList(entry = "R", name = DepositData.DEPOSIT_TABLE_KEY, required = false)
    private TableImpl<Deposit> depositTable = new TableImpl<Deposit>(DepositData.DEPOSIT_TABLE_KEY);
    
    @ElementList(entry = "R", name = DepositData.PACKAGE_SUMMARY_TABLE_KEY, required = false)
    private TableImpl<PackageSummary> packageSummaryTable = new TableImpl<PackageSummary>(DepositData.PACKAGE_SUMMARY_TABLE_KEY);
    
    @ElementList(entry = "R", name = DepositData.PAGE_DESCRIPTOR_TABLE_KEY, required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(DepositData.PAGE_DESCRIPTOR_TABLE_KEY);


    /**
     * Creates a new store and an empty DepositData, so getData() is non-null before parsing fills
     * the fields.
     */
    public DepositPackage() {
        super(new PackageStore());
        setData(new DepositData());
    }


    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }


    /**
     * Runs the base commit first, then hands each table to the data and drops the field's
     * reference. A second call would pass null to addTable, so call commit once per parse.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(depositTable);
        depositTable = null;
        getData().addTable(packageSummaryTable);
        packageSummaryTable = null;
        getData().addTable(pageDescriptorTable);
        pageDescriptorTable = null;
    }


    /**
     * Equality is an exact class match plus the base comparison, since the table fields are not
     * compared.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }


    public static final Parcelable.Creator<DepositPackage> CREATOR
        = new Parcelable.Creator<DepositPackage>() {

        public DepositPackage createFromParcel(final Parcel in) {
            return new DepositPackage(in);
        }

        public DepositPackage[] newArray(final int size) {
            return new DepositPackage[size];
        }
    };


    /**
     * The field initializers run after super(in), so the three fields hold new empty tables. The
     * restored tables are read through getData().
     */
    private DepositPackage(final Parcel in) {
        super(in);
    }
}
