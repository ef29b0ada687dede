/*
 * Parses a credit package from XML into two staging tables, then commit moves them into the
 * CreditData created in the constructor, where CreditData looks them up by key. Until commit runs,
 * the parsed rows exist only in this object's fields; getTables reads from the data, so it shows
 * them only after commit.
 */
package com.dorrebex.android.modules.credit;

import app.data.DataSource;
import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CR", strict = false)
public class CreditPackage extends BankingPackage<CreditData> {

    public static final String NAME = "CR";

    /**
     * Each table is an XML list named by its key with one R element per row, and the same key is
     * given to the TableImpl so CreditData can find it.
     */
    @ElementList(required = false, name = CreditData.CREDIT_TABLE_KEY, entry = "R")
    private TableImpl<Credit> creditTable = new TableImpl<Credit>(CreditData.CREDIT_TABLE_KEY);

    @ElementList(required = false, name = CreditData.PAGE_DESCRIPTOR_TABLE_KEY, entry = "R")
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(CreditData.PAGE_DESCRIPTOR_TABLE_KEY);

    public CreditPackage() {
        // Creates the CreditData up front so getData is non-null when commit adds tables to it.
        super(new DataSource());
        setData(new CreditData());
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }

    @Override
    public void commit() {
        // The base commit runs before the tables are handed over.
        super.commit();
        getData().addTable(creditTable);
        // After this the table is reachable only through getData(), not through this package's
        // field.
        creditTable = null;

        getData().addTable(pageDescriptorTable);
        pageDescriptorTable = null;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        return super.equals(o);
    }

    private CreditPackage(final Parcel parcel) {
        super(parcel);
    }

    public static final Parcelable.Creator<CreditPackage> CREATOR = new Parcelable.Creator<CreditPackage>() {
        @Override
        public CreditPackage createFromParcel(final Parcel source) {
            return new CreditPackage(source);
        }

        @Override
        public CreditPackage[] newArray(final int size) {
            return new CreditPackage[size];
        }
    };
}
