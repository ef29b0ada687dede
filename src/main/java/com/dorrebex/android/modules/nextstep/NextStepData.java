/*
 * Wraps the table store inherited from BaseData for next-step results and exposes the single
 * next-step row kept under the key NSD; NextStepDataSet fills that table when it commits.
 */
package com.dorrebex.android.modules.nextstep;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class NextStepData extends BaseData {
    /**
     * Must equal the NSD list name in NextStepDataSet's XML mapping and the key that class gives
     * its table, so lookups here find the committed table.
     */
    public static final String NEXT_STEP_TABLE_KEY = "NSD";
    public static final Parcelable.Creator<NextStepData> CREATOR = new Parcelable.Creator<NextStepData>() {
        @Override
        public NextStepData createFromParcel(Parcel in) {
            return new NextStepData(in);
        }

        @Override
        public NextStepData[] newArray(int size) {
            return new NextStepData[size];
        }
    };

    // First row of the next-step table
    public NextStep getNextStep() {
        // Expects the NSD table to be present, which NextStepDataSet.commit provides, and casts
        // that table's first row to NextStep.
        return (NextStep) getTables().get(NEXT_STEP_TABLE_KEY).getFirst();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // No fields are added here, so equality beyond the exact-class check rests on BaseData.
        return super.equals(o);
    }

    @Deprecated
    public TableImpl<NextStep> getNextStepTable() {
        return getTables().get(NEXT_STEP_TABLE_KEY);
    }

    public NextStepData() {
    }

    private NextStepData(Parcel in) {
        super(in);
    }
}
