/*
 * Parses the DT package XML into two private tables: the transfer rows under DTL and the page
 * descriptor rows under PDS, each row an R element. The constructor attaches a
 * DefinedTransferData, commit moves both tables into it, and getTables answers from that data. The
 * parsed rows therefore become visible there, and through the data's getPageDescriptor, only after
 * commit.
 */
package com.dorrebex.android.modules.definedtransfer;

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
 * Defined transfers package (DT), paged.
 */
@Root(name = DefinedTransferPackage.NAME, strict = false)
public class DefinedTransferPackage extends BankingPackage<DefinedTransferData> {

    public static final Parcelable.Creator<DefinedTransferPackage> CREATOR = new Parcelable.Creator<DefinedTransferPackage>() {
        @Override
        public DefinedTransferPackage createFromParcel(Parcel in) {
            return new DefinedTransferPackage(in);
        }

        @Override
        public DefinedTransferPackage[] newArray(int size) {
            return new DefinedTransferPackage[size];
        }
    };

    public static final String NAME = "DT";

    /**
     * With required = false, a missing DTL list leaves this empty default table in place; the key
     * given to the table is the same constant the data's getter looks up.
     */
    @ElementList(entry = "R", name = DefinedTransferData.TRANSFER_TABLE_KEY, required = false)
    private TableImpl<DefinedTransfer> transferTable = new TableImpl<DefinedTransfer>(DefinedTransferData.TRANSFER_TABLE_KEY);

    /**
     * A missing PDS list likewise leaves an empty table, so after commit the data's
     * getPageDescriptor returns null rather than failing.
     */
    @ElementList(entry = "R", name = DefinedTransferData.PAGE_DESCRIPTOR_TABLE_KEY, required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(DefinedTransferData.PAGE_DESCRIPTOR_TABLE_KEY);

    public DefinedTransferPackage() {
        super(NAME);
        setData(new DefinedTransferData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private DefinedTransferPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(transferTable);
        transferTable = null;
        getData().addTable(pageDescriptorTable);
        pageDescriptorTable = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    /**
     * Answers from the data, not from the fields, so before commit none of this package's parsed
     * rows show up here.
     */
    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }
}
