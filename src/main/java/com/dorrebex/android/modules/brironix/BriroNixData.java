/*
 * Keeps the deposit offer tables that BriroNixPackage.commit hands over and gives typed access to
 * them by their fixed keys. The package parses rows into its own tables and commit adds them here,
 * so each getter returns null while no table is stored under its key, as before commit. The casts
 * are unchecked, so a table of other rows under the same key would only fail later, where its rows
 * are used.
 */
package com.dorrebex.android.modules.brironix;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the deposit offer groups (DOG) and their interest steps (DOO).
 */
public class BriroNixData extends BaseData {

    public static final Parcelable.Creator<BriroNixData> CREATOR = new Parcelable.Creator<BriroNixData>() {
        @Override
        public BriroNixData createFromParcel(Parcel in) {
            return new BriroNixData(in);
        }

        @Override
        public BriroNixData[] newArray(int size) {
            return new BriroNixData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String BRIRO_NIX_GROUP_TABLE_KEY = "DOG";
    public static final String BRIRO_NIX_TABLE_KEY = "DOO";

    public BriroNixData() {
    }

    private BriroNixData(Parcel in) {
        super(in);
    }

    /**
     * Equality needs the exact same class, so data of another BaseData subclass never matches even
     * with equal tables; the remaining comparison is left to BaseData.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<BriroNixGroup> getBriroNixGroupTable() {
        return (TableImpl<BriroNixGroup>) getTables().get(BRIRO_NIX_GROUP_TABLE_KEY);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<BriroNix> getBriroNixTable() {
        return (TableImpl<BriroNix>) getTables().get(BRIRO_NIX_TABLE_KEY);
    }
}
