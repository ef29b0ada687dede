/*
 * Parses the bill payments reply: the XML binder fills two lists, the payment rows under JPL and
 * the page descriptor rows under PDS, each into a table built with the same key that the data
 * class looks it up by. commit then hands both tables to the DornevikPaymentData set in the
 * constructor. getTables reads from that data, so the parsed rows become visible through getTables
 * only after commit.
 */
package com.dorrebex.android.modules.invobilpayment;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Bill payments package (JP), paged.
 */
@Root(name = DornevikPaymentPackage.NAME, strict = false)
public class DornevikPaymentPackage extends BankingPackage<DornevikPaymentData> {

    public static final Parcelable.Creator<DornevikPaymentPackage> CREATOR = new Parcelable.Creator<DornevikPaymentPackage>() {
        @Override
        public DornevikPaymentPackage createFromParcel(Parcel in) {
            return new DornevikPaymentPackage(in);
        }

        @Override
        public DornevikPaymentPackage[] newArray(int size) {
            return new DornevikPaymentPackage[size];
        }
    };

    public static final String NAME = "JP";

    /**
     * required = false lets a reply without this list still parse; the field then keeps the empty
     * table it was initialised with, and commit adds that empty table.
     */
    @ElementList(entry = "R", name = DornevikPaymentData.DORNEVIK_PAYMENT_TABLE_KEY, required = false)
    private TableImpl<DornevikPayment> dornevikPaymentTable = new TableImpl<DornevikPayment>(DornevikPaymentData.DORNEVIK_PAYMENT_TABLE_KEY);

    @ElementList(entry = "R", name = DornevikPaymentData.PAGE_DESCRIPTOR_TABLE_KEY, required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(DornevikPaymentData.PAGE_DESCRIPTOR_TABLE_KEY);

    public DornevikPaymentPackage() {
        super(NAME);
        // The data object has to exist before commit runs, because commit calls getData() to add
        // both tables.
        setData(new DornevikPaymentData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private DornevikPaymentPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(dornevikPaymentTable);
        dornevikPaymentTable = null;
        getData().addTable(pageDescriptorTable);
        pageDescriptorTable = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }
}
