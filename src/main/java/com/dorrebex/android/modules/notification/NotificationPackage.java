/*
 * Parses the NL response into two temporary tables, one for notifications and one for page
 * descriptors, and on commit moves both into its NotificationData, where they are later reached by
 * key. The constructor creates that data object, and commit and getTables depend on it. getTables
 * reads only from the data object.
 */
package com.dorrebex.android.modules.notification;

import app.offline.PackageList;
import app.packaging.PackageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The root element name and NAME are both NL.
 */
@Root(name = "NL", strict = false)
public class NotificationPackage extends BankingPackage<NotificationData> {
    public static final Parcelable.Creator<NotificationPackage> CREATOR = new Parcelable.Creator<NotificationPackage>() {
        @Override
        public NotificationPackage createFromParcel(Parcel in) {
            return new NotificationPackage(in);
        }

        @Override
        public NotificationPackage[] newArray(int size) {
            return new NotificationPackage[size];
        }
    };
    public static final String NAME = "NL";
    /**
     * Each list name matches the key of the table it fills, NLI or PDS, so the parsed rows land
     * under the key that NotificationData reads.
     */
    @ElementList(entry = "R", name = "NLI", required = false)
    private TableImpl<Notification> notificationTable = new TableImpl(NotificationData.NOTIFICATION_TABLE_KEY);
    @ElementList(entry = "R", name = "PDS", required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl(NotificationData.PAGE_DESCRIPTOR_TABLE_KEY);

    // Moves the parsed tables into the data object
    @Override
    public void commit() {
        // The base commit runs first. Each table is then added to the data object and its field is
        // cleared, so only the data object keeps the rows.
        super.commit();
        getData().addTable(this.notificationTable);
        this.notificationTable = null;
        getData().addTable(this.pageDescriptorTable);
        this.pageDescriptorTable = null;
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

    public NotificationPackage() {
        // Passes default PackageOptions to the base and sets a fresh data object for commit to
        // fill.
        super(new PackageOptions());
        setData(new NotificationData());
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        // Reads from the data object, so the tables appear here only after commit.
        return getData().getTables();
    }

    private NotificationPackage(Parcel in) {
        super(in);
    }
}
