/*
 * Wraps the BaseData table store for the notification response and gives access to the
 * notification list under key NLI and the page descriptor under key PDS. NotificationPackage fills
 * both tables when it commits, and the getters read them afterwards.
 */
package com.dorrebex.android.modules.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class NotificationData extends BaseData {
    public static final Parcelable.Creator<NotificationData> CREATOR = new Parcelable.Creator<NotificationData>() {
        @Override
        public NotificationData createFromParcel(Parcel in) {
            return new NotificationData(in);
        }

        @Override
        public NotificationData[] newArray(int size) {
            return new NotificationData[size];
        }
    };
    /**
     * These keys match the XML list names in NotificationPackage and the keys that class gives its
     * tables.
     */
    public static final String NOTIFICATION_TABLE_KEY = "NLI";
    public static final String PAGE_DESCRIPTOR_TABLE_KEY = "PDS";

    public TableImpl<Notification> getNotificationTable() {
        // The literal equals NOTIFICATION_TABLE_KEY and has to be kept the same if that constant
        // changes.
        return getTables().get("NLI");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return super.equals(o);
    }

    // First row of the page descriptor table
    public PageDescriptor getPageDescriptor() {
        // Expects the PDS table to be present after commit and casts its first row to
        // PageDescriptor.
        return (PageDescriptor) getTables().get(PAGE_DESCRIPTOR_TABLE_KEY).getFirst();
    }

    @Deprecated
    public TableImpl<PageDescriptor> getPageDescriptorTable() {
        return getTables().get(PAGE_DESCRIPTOR_TABLE_KEY);
    }

    public NotificationData() {
    }

    private NotificationData(Parcel in) {
        super(in);
    }
}
