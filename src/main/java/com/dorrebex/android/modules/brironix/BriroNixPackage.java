/*
 * Receives the DO package as XML, with group rows under the DOG list and offer rows under the DOO
 * list, each row an R element, and parses them into two private tables. commit then moves both
 * tables into the BriroNixData set up in the constructor. getTables exposes that data's map, so
 * the package's parsed rows show up there only after commit.
 */
package com.dorrebex.android.modules.brironix;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Deposit offers package (DO).
 */
@Root(name = BriroNixPackage.NAME, strict = false)
public class BriroNixPackage extends BankingPackage<BriroNixData> {

    public static final Parcelable.Creator<BriroNixPackage> CREATOR = new Parcelable.Creator<BriroNixPackage>() {
        @Override
        public BriroNixPackage createFromParcel(Parcel in) {
            return new BriroNixPackage(in);
        }

        @Override
        public BriroNixPackage[] newArray(int size) {
            return new BriroNixPackage[size];
        }
    };

    public static final String NAME = "DO";

    /**
     * With required = false, a missing DOG list leaves this empty default table in place; the
     * table is built with the same key constant that BriroNixData's getter looks up.
     */
    @ElementList(entry = "R", name = BriroNixData.BRIRO_NIX_GROUP_TABLE_KEY, required = false)
    private TableImpl<BriroNixGroup> briroNixGroupTable = new TableImpl<BriroNixGroup>(BriroNixData.BRIRO_NIX_GROUP_TABLE_KEY);

    @ElementList(entry = "R", name = BriroNixData.BRIRO_NIX_TABLE_KEY, required = false)
    private TableImpl<BriroNix> briroNixTable = new TableImpl<BriroNix>(BriroNixData.BRIRO_NIX_TABLE_KEY);

    public BriroNixPackage() {
        super(NAME);
        setData(new BriroNixData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private BriroNixPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(briroNixGroupTable);
        briroNixGroupTable = null;
        getData().addTable(briroNixTable);
        briroNixTable = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    /**
     * Answers from the data, not from the fields, so callers see none of this package's parsed
     * rows before commit has run.
     */
    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }
}
