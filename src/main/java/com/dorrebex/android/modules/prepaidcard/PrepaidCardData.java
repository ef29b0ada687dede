package com.dorrebex.android.modules.prepaidcard;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the prepaid cards of the PK package under the PKT key.
 */
public class PrepaidCardData extends BaseData {

    public static final Parcelable.Creator<PrepaidCardData> CREATOR = new Parcelable.Creator<PrepaidCardData>() {
        @Override
        public PrepaidCardData createFromParcel(Parcel in) {
            return new PrepaidCardData(in);
        }

        @Override
        public PrepaidCardData[] newArray(int size) {
            return new PrepaidCardData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String PREPAID_CARD_TABLE_KEY = "PKT";

    public PrepaidCardData() {
    }

    private PrepaidCardData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<PrepaidCard> getPrepaidCardTable() {
        return (TableImpl<PrepaidCard>) getTables().get(PREPAID_CARD_TABLE_KEY);
    }
}
