package com.dorrebex.android.modules.activationinfo;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Activation information data set (AI).
 */
@Root(name = ActivationInfoDataSet.NAME, strict = false)
public class ActivationInfoDataSet extends DataSet<ActivationInfoData> {

    public static final Parcelable.Creator<ActivationInfoDataSet> CREATOR = new Parcelable.Creator<ActivationInfoDataSet>() {
        @Override
        public ActivationInfoDataSet createFromParcel(Parcel in) {
            return new ActivationInfoDataSet(in);
        }

        @Override
        public ActivationInfoDataSet[] newArray(int size) {
            return new ActivationInfoDataSet[size];
        }
    };

    public static final String NAME = "AI";

    @ElementList(entry = "R", name = ActivationInfoData.ACTIVATION_INFO_TABLE_KEY, required = false)
    private TableImpl<ActivationInfo> activationInfoTable = new TableImpl<ActivationInfo>(ActivationInfoData.ACTIVATION_INFO_TABLE_KEY);

    public ActivationInfoDataSet() {
        super(NAME);
        setData(new ActivationInfoData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private ActivationInfoDataSet(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(activationInfoTable);
        activationInfoTable = null;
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
