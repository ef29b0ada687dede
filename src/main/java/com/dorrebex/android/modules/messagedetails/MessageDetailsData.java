package com.dorrebex.android.modules.messagedetails;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the message page of the PD package under the PDD key.
 */
public class MessageDetailsData extends BaseData {

    public static final Parcelable.Creator<MessageDetailsData> CREATOR = new Parcelable.Creator<MessageDetailsData>() {
        @Override
        public MessageDetailsData createFromParcel(Parcel in) {
            return new MessageDetailsData(in);
        }

        @Override
        public MessageDetailsData[] newArray(int size) {
            return new MessageDetailsData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String MESSAGE_DETAILS_TABLE_KEY = "PDD";

    public MessageDetailsData() {
    }

    private MessageDetailsData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<MessageDetails> getMessageDetailsTable() {
        return (TableImpl<MessageDetails>) getTables().get(MESSAGE_DETAILS_TABLE_KEY);
    }
}
