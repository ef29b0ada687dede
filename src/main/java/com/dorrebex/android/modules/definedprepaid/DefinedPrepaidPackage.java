package com.dorrebex.android.modules.definedprepaid;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Defined top-ups package (DQ).
 */
@Root(name = DefinedPrepaidPackage.NAME, strict = false)
public class DefinedPrepaidPackage extends BankingPackage<DefinedPrepaidData> {

    public static final Parcelable.Creator<DefinedPrepaidPackage> CREATOR = new Parcelable.Creator<DefinedPrepaidPackage>() {
        @Override
        public DefinedPrepaidPackage createFromParcel(Parcel in) {
            return new DefinedPrepaidPackage(in);
        }

        @Override
        public DefinedPrepaidPackage[] newArray(int size) {
            return new DefinedPrepaidPackage[size];
        }
    };

    public static final String NAME = "DQ";

    @ElementList(entry = "R", name = DefinedPrepaidData.DEFINED_PREPAID_TABLE_KEY, required = false)
    private TableImpl<DefinedPrepaid> definedPrepaidTable = new TableImpl<DefinedPrepaid>(DefinedPrepaidData.DEFINED_PREPAID_TABLE_KEY);

    public DefinedPrepaidPackage() {
        super(NAME);
        setData(new DefinedPrepaidData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private DefinedPrepaidPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(definedPrepaidTable);
        definedPrepaidTable = null;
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
