/*
 * Parses the NS response into a temporary next-step table, then on commit hands that table to its
 * NextStepData so later reads go through the data object. The constructor creates that data
 * object, and commit and getTables both depend on it.
 */
package com.dorrebex.android.modules.nextstep;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class NextStepDataSet extends DataSet<NextStepData> {
    public static final Parcelable.Creator<NextStepDataSet> CREATOR = new Parcelable.Creator<NextStepDataSet>() {
        @Override
        public NextStepDataSet createFromParcel(Parcel in) {
            return new NextStepDataSet(in);
        }

        @Override
        public NextStepDataSet[] newArray(int size) {
            return new NextStepDataSet[size];
        }
    };
    public static final String NAME = "NS";
    /**
     * The list name and the table key are both NSD, so the XML list and the stored table share one
     * key; each row comes from an R entry.
     */
    @ElementList(entry = "R", name = "NSD", required = false)
    private TableImpl<NextStep> nextStepTable = new TableImpl(NextStepData.NEXT_STEP_TABLE_KEY);

    // Moves the parsed table into the data object
    @Override
    public void commit() {
        // The base commit runs first. The table is then added to the data object and the field is
        // cleared, so only the data object keeps the rows.
        super.commit();
        getData().addTable(this.nextStepTable);
        this.nextStepTable = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return super.equals(o);
    }

    public NextStepDataSet() {
        // Registers under the name NS and creates the data object that commit and getTables rely
        // on.
        super(NAME);
        setData(new NextStepData());
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        // Tables come from the data object, so the parsed table appears here only after commit.
        return getData().getTables();
    }

    private NextStepDataSet(Parcel in) {
        super(in);
    }
}
