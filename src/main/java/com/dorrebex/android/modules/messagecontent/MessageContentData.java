package com.dorrebex.android.modules.messagecontent;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the message body of the MC package under the MCC key.
 */
public class MessageContentData extends BaseData {

    public static final Parcelable.Creator<MessageContentData> CREATOR = new Parcelable.Creator<MessageContentData>() {
        @Override
        public MessageContentData createFromParcel(Parcel in) {
            return new MessageContentData(in);
        }

        @Override
        public MessageContentData[] newArray(int size) {
            return new MessageContentData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String MESSAGE_CONTENT_TABLE_KEY = "MCC";

    public MessageContentData() {
    }

    private MessageContentData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<MessageContent> getMessageContentTable() {
        return (TableImpl<MessageContent>) getTables().get(MESSAGE_CONTENT_TABLE_KEY);
    }
}
