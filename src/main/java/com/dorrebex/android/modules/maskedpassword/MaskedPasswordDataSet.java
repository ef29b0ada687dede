/*
 * Parses MaskedPassword rows from the XML element named by TABLE_CODE into a staging table. On
 * commit it moves that table into its MaskedPasswordData, where getTables and
 * MaskedPasswordData.getMaskedPassword read it. commit is meant to run after parsing and only
 * once, because it clears the staging field and any later call hands null to addTable.
 */
package com.dorrebex.android.modules.maskedpassword;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressWarnings("unchecked")
@Root(strict = false)
public class MaskedPasswordDataSet extends DataSet<MaskedPasswordData> {

    public static final String NAME = "PM";

    /**
     * Each child element named "R" becomes one MaskedPassword row.
     */
    @ElementList(entry = "R", name = MaskedPasswordData.TABLE_CODE, required = false)
    private TableImpl<MaskedPassword> maskedPasswordTable = new TableImpl<>(
            MaskedPasswordData.TABLE_CODE);

    public MaskedPasswordDataSet() {
        super(NAME);
        // The data object exists from construction on, so commit and getTables always have a
        // target.
        setData(new MaskedPasswordData());
    }

    /**
     * The field initializer still runs here, so the staging table starts out new and empty, while
     * rows that were already committed come back inside the data restored by super(in).
     */
    private MaskedPasswordDataSet(Parcel in) {
        super(in);
    }


    public static final Parcelable.Creator<MaskedPasswordDataSet> CREATOR = new Parcelable.Creator<MaskedPasswordDataSet>() {
        @Override
        public MaskedPasswordDataSet createFromParcel(Parcel in) {
            return new MaskedPasswordDataSet(in);
        }

        @Override
        public MaskedPasswordDataSet[] newArray(int size) {
            return new MaskedPasswordDataSet[size];
        }
    };

    @Override
    public void commit() {
        // The base commit runs before the table is moved into the data.
        super.commit();
        getData().addTable(maskedPasswordTable);
        // Dropping the reference leaves the data as the only holder of the rows.
        maskedPasswordTable = null;
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        // Tables are reported from the data and not from the staging field, so parsed rows show up
        // here only after commit.
        return getData().getTables();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        return super.equals(o);
    }

}
