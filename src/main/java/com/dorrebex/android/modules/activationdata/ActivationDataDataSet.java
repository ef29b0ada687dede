package com.dorrebex.android.modules.activationdata;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Activation data set (AC). Its update listener stores the application id and login.
 */
@Root(name = ActivationDataDataSet.NAME, strict = false)
public class ActivationDataDataSet extends DataSet<ActivationDataData> {

    public static final Parcelable.Creator<ActivationDataDataSet> CREATOR = new Parcelable.Creator<ActivationDataDataSet>() {
        @Override
        public ActivationDataDataSet createFromParcel(Parcel in) {
            return new ActivationDataDataSet(in);
        }

        @Override
        public ActivationDataDataSet[] newArray(int size) {
            return new ActivationDataDataSet[size];
        }
    };

    public static final String NAME = "AC";

    @ElementList(entry = "R", name = ActivationDataData.ACTIVATION_DATA_TABLE_KEY, required = false)
    private TableImpl<ActivationData> activationDataTable = new TableImpl<ActivationData>(ActivationDataData.ACTIVATION_DATA_TABLE_KEY);

    public ActivationDataDataSet() {
        super(NAME);
        setData(new ActivationDataData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private ActivationDataDataSet(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(activationDataTable);
        activationDataTable = null;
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
