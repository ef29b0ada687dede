package com.dorrebex.android.modules.notificationaction;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the notification actions of the NA package under the NAA key.
 */
public class NotificationActionData extends BaseData {

    public static final Parcelable.Creator<NotificationActionData> CREATOR = new Parcelable.Creator<NotificationActionData>() {
        @Override
        public NotificationActionData createFromParcel(Parcel in) {
            return new NotificationActionData(in);
        }

        @Override
        public NotificationActionData[] newArray(int size) {
            return new NotificationActionData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String NOTIFICATION_ACTION_TABLE_KEY = "NAA";

    public NotificationActionData() {
    }

    private NotificationActionData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<NotificationAction> getNotificationActionTable() {
        return (TableImpl<NotificationAction>) getTables().get(NOTIFICATION_ACTION_TABLE_KEY);
    }

    /**
     * Same table as {@link #getNotificationActionTable()}.
     */
    public TableImpl<NotificationAction> getActionTable() {
        return getNotificationActionTable();
    }
}
