package com.dorrebex.android.modules.messageheader;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the message headers (MHL) and the page descriptor (PDS).
 */
public class MessageHeaderData extends BaseData {

    public static final Parcelable.Creator<MessageHeaderData> CREATOR = new Parcelable.Creator<MessageHeaderData>() {
        @Override
        public MessageHeaderData createFromParcel(Parcel in) {
            return new MessageHeaderData(in);
        }

        @Override
        public MessageHeaderData[] newArray(int size) {
            return new MessageHeaderData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String MESSAGE_HEADER_TABLE_KEY = "MHL";
    public static final String PAGE_DESCRIPTOR_TABLE_KEY = "PDS";

    public MessageHeaderData() {
    }

    private MessageHeaderData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<MessageHeader> getMessageHeaderTable() {
        return (TableImpl<MessageHeader>) getTables().get(MESSAGE_HEADER_TABLE_KEY);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<PageDescriptor> getPageDescriptorTable() {
        return (TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE_KEY);
    }

    /**
     * First row of the table, or null when the table is empty or was not committed.
     */
    public PageDescriptor getPageDescriptor() {
        TableImpl<PageDescriptor> table = getPageDescriptorTable();
        return table != null ? table.getFirst() : null;
    }
}
