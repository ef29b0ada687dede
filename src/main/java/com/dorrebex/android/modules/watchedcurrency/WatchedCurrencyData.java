package com.dorrebex.android.modules.watchedcurrency;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the watched currencies of the WC package under the WCR key.
 */
public class WatchedCurrencyData extends BaseData {

    public static final Parcelable.Creator<WatchedCurrencyData> CREATOR = new Parcelable.Creator<WatchedCurrencyData>() {
        @Override
        public WatchedCurrencyData createFromParcel(Parcel in) {
            return new WatchedCurrencyData(in);
        }

        @Override
        public WatchedCurrencyData[] newArray(int size) {
            return new WatchedCurrencyData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String WATCHED_CURRENCY_TABLE_KEY = "WCR";

    public WatchedCurrencyData() {
    }

    private WatchedCurrencyData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<WatchedCurrency> getWatchedCurrencyTable() {
        return (TableImpl<WatchedCurrency>) getTables().get(WATCHED_CURRENCY_TABLE_KEY);
    }
}
