package com.dorrebex.android.modules.nextaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.Actions;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the actions the server chose (NXA); the first one is run.
 */
public class NextActionData extends BaseData {

    public static final Parcelable.Creator<NextActionData> CREATOR = new Parcelable.Creator<NextActionData>() {
        @Override
        public NextActionData createFromParcel(Parcel in) {
            return new NextActionData(in);
        }

        @Override
        public NextActionData[] newArray(int size) {
            return new NextActionData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String ACTIONS_TABLE_KEY = "NXA";

    public NextActionData() {
    }

    private NextActionData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<Actions> getActionsTable() {
        return (TableImpl<Actions>) getTables().get(ACTIONS_TABLE_KEY);
    }
}
