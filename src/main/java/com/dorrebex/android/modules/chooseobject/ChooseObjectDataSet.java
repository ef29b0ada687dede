/*
 * Binds the choose-object XML payload to a ChooseObjectData holder. The parser fills two row lists
 * from the elements COI and COO, with each row an R entry, and commit then moves both lists into
 * the holder's table map. Afterwards the data set answers table lookups by delegating to the
 * holder. So commit has to run before the tables are read through getTables or the
 * ChooseObjectData getters.
 */
package com.dorrebex.android.modules.chooseobject;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Model data set class for choose object dataset
 */
@Root(strict = false)
public class ChooseObjectDataSet extends DataSet<ChooseObjectData> {

    public static final String NAME = "CO";

    @ElementList(entry = "R", name = ChooseObjectData.CHOOSE_OBJECT_TABLE, required = false)
    private TableImpl<ChooseObject> chooseObjectTable = new TableImpl<ChooseObject>(ChooseObjectData.CHOOSE_OBJECT_TABLE);

    @ElementList(entry = "R", name = ChooseObjectData.CHOOSE_OBJECT_INFO_TABLE, required = false)
    private TableImpl<ChooseObjectInfo> chooseObjectInfoTable = new TableImpl<ChooseObjectInfo>(ChooseObjectData.CHOOSE_OBJECT_INFO_TABLE);

    public ChooseObjectDataSet() {
        super(NAME);
        // Gives commit a holder to add the tables to.
        setData(new ChooseObjectData());
    }

    private ChooseObjectDataSet(Parcel in) {
        super(in);
    }

    @Override
    public void commit() {
        super.commit();
        getData().addTable(chooseObjectTable);
        // The field is cleared once the holder owns the table, so the table is referenced from the
        // holder alone.
        chooseObjectTable = null;
        getData().addTable(chooseObjectInfoTable);
        chooseObjectInfoTable = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        return super.equals(o);
    }

    public static final Parcelable.Creator<ChooseObjectDataSet> CREATOR = new Parcelable.Creator<ChooseObjectDataSet>() {
        @Override
        public ChooseObjectDataSet createFromParcel(Parcel source) {
            return new ChooseObjectDataSet(source);
        }

        @Override
        public ChooseObjectDataSet[] newArray(int size) {
            return new ChooseObjectDataSet[size];
        }
    };

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }
}
