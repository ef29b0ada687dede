/*
 * Gives typed access to the two tables that AdditionalActionPackage.commit adds to this object:
 * each getter looks its table up by key in getTables and casts it to the matching row type.
 */
package com.dorrebex.android.modules.additionalaction;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the additional actions (VAA) and the windows they are offered on (VAD).
 */
public class AdditionalActionData extends BaseData {

    public static final Parcelable.Creator<AdditionalActionData> CREATOR = new Parcelable.Creator<AdditionalActionData>() {
        @Override
        public AdditionalActionData createFromParcel(Parcel in) {
            return new AdditionalActionData(in);
        }

        @Override
        public AdditionalActionData[] newArray(int size) {
            return new AdditionalActionData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String ADDITIONAL_ACTION_TABLE_KEY = "VAA";
    public static final String ADDITIONAL_ACTION_DEFINITION_TABLE_KEY = "VAD";

    public AdditionalActionData() {
    }

    private AdditionalActionData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<AdditionalAction> getAdditionalActionTable() {
        // Returns null when no table was added under the key, for instance before commit. The
        // unchecked cast is not verified at run time, so a table of other rows would fail only
        // when its elements are used.
        return (TableImpl<AdditionalAction>) getTables().get(ADDITIONAL_ACTION_TABLE_KEY);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<AdditionalActionDefinition> getAdditionalActionDefinitionTable() {
        return (TableImpl<AdditionalActionDefinition>) getTables().get(ADDITIONAL_ACTION_DEFINITION_TABLE_KEY);
    }
}
