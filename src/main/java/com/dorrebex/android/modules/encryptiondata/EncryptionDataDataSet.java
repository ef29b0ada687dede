/*
 * Data set named ED that Simple XML populates with encryption rows from an EDD list, each row an R
 * element. After parsing, commit moves that table into an EncryptionDataData, whose
 * getEncryptionData then reads the first row. getTables delegates to the data object rather than
 * to the parsed field.
 */
package com.dorrebex.android.modules.encryptiondata;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class EncryptionDataDataSet extends DataSet<EncryptionDataData> {
    public static final Parcelable.Creator<EncryptionDataDataSet> CREATOR = new Parcelable.Creator<EncryptionDataDataSet>() {
        @Override
        public EncryptionDataDataSet createFromParcel(Parcel parcel) {
            return new EncryptionDataDataSet(parcel);
        }

        @Override
        public EncryptionDataDataSet[] newArray(int size) {
            return new EncryptionDataDataSet[size];
        }
    };
    public static final String NAME = "ED";
    @ElementList(entry = "R", name = "EDD", required = false)
    private TableImpl<EncryptionData> encryptionDataTable = new TableImpl<>("EDD");

    /**
     * Passes NAME to DataSet and installs an empty data object, so commit has somewhere to put the
     * parsed table.
     */
    public EncryptionDataDataSet() {
        super(NAME);
        setData(new EncryptionDataData());
    }

    private EncryptionDataDataSet(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void commit() {
        // After the base commit, the parsed table goes into the data and the field is cleared,
        // which leaves the data as the table's only holder.
        super.commit();
        getData().addTable(this.encryptionDataTable);
        this.encryptionDataTable = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, then the DataSet comparison; this class adds no compared fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }
}
