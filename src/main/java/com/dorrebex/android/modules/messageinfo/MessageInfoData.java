/*
 * Holds the tables of a message-info response, keyed by the short names PWH for message rows and
 * PDS for the page descriptor. All of its state is parcelled by BaseData, since the Parcel
 * constructor only calls super(in).
 */
package com.dorrebex.android.modules.messageinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class MessageInfoData extends BaseData {
    public static final String MESSAGE_INFO_TABLE = "PWH";

    public static final String PAGE_DESCRIPTOR_TABLE = "PDS";

    public static final Parcelable.Creator<MessageInfoData> CREATOR = new Parcelable.Creator<MessageInfoData>() {
        public MessageInfoData createFromParcel(Parcel source) {
            return new MessageInfoData(source);
        }

        public MessageInfoData[] newArray(int size) {
            return new MessageInfoData[size];
        }
    };

    public TableImpl<MessageInfo> getMessageInfoTable() {
        return this.getTables().get("PWH");
    }

    /**
     * Adds only an exact-class check before the base comparison; hashCode is inherited unchanged.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o != null && this.getClass() == o.getClass()) {
                return super.equals(o);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Returns the first row of the PDS table, so that table must already be registered, as
     * MessageInfoPackage.commit does.
     */
    public PageDescriptor getPageDescriptor() {
        return (PageDescriptor) this.getTables().get("PDS").getFirst();
    }

    @Deprecated
    public TableImpl<PageDescriptor> getPageDescriptorTable() {
        return this.getTables().get("PDS");
    }

    public MessageInfoData() {
    }

    private MessageInfoData(Parcel in) {
        super(in);
    }
}
