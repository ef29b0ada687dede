package com.dorrebex.android.modules.bravato;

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
 * Blocked transactions package (BT), indexed by account id and paged.
 */
@Root(name = BravaToPackage.NAME, strict = false)
public class BravaToPackage extends BankingPackage<BravaToData> {

    public static final Parcelable.Creator<BravaToPackage> CREATOR = new Parcelable.Creator<BravaToPackage>() {
        @Override
        public BravaToPackage createFromParcel(Parcel in) {
            return new BravaToPackage(in);
        }

        @Override
        public BravaToPackage[] newArray(int size) {
            return new BravaToPackage[size];
        }
    };

    public static final String NAME = "BT";

    @ElementList(entry = "R", name = BravaToData.BRAVA_TO_TABLE_KEY, required = false)
    private TableImpl<BravaTo> bravaToTable = new TableImpl<BravaTo>(BravaToData.BRAVA_TO_TABLE_KEY);

    @ElementList(entry = "R", name = BravaToData.PAGE_DESCRIPTOR_TABLE_KEY, required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(BravaToData.PAGE_DESCRIPTOR_TABLE_KEY);

    public BravaToPackage() {
        super(NAME);
        setData(new BravaToData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private BravaToPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(bravaToTable);
        bravaToTable = null;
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
