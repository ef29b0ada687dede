/*
 * Wraps a NotificationActionData object as a BankingPackage named "NA", collecting
 * NotificationAction rows parsed from the "NAA" XML list into a staging table. commit hands that
 * table to the data object, and getTables then exposes it through the data's map rather than
 * through this class's field.
 */
package com.dorrebex.android.modules.notificationaction;

import app.offline.PackageList;
import app.params.PackageParams;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = NotificationActionPackage.NAME, strict = false)
public class NotificationActionPackage extends BankingPackage<NotificationActionData>
{
    public static final String NAME = "NA";

    /**
     * Each row appears as an "R" entry inside the NAA element, and the table itself is constructed
     * with the same NAA name.
     */
    @ElementList(entry = "R", name = "NAA", required = false)
    private TableImpl<NotificationAction> notificationActionTable = new TableImpl<NotificationAction>(
            "NAA");

    public static final Parcelable.Creator<NotificationActionPackage> CREATOR = new Parcelable.Creator<NotificationActionPackage>()
    {
        public NotificationActionPackage createFromParcel(Parcel in)
        {
            return new NotificationActionPackage(in);
        }

        public NotificationActionPackage[] newArray(int size)
        {
            return new NotificationActionPackage[size];
        }
    };

    @Override
    public void commit()
    {
        // The superclass commit runs before the table moves; afterward the field is cleared, so
        // the data object is the only holder of the table.
        super.commit();

        getData().addTable(notificationActionTable);
        notificationActionTable = null;
    }

    @Override
    public boolean equals(final Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;
        return super.equals(o);
    }

    public NotificationActionPackage()
    {
        super(new PackageParams(NAME));
        setData(new NotificationActionData());
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables()
    {
        return getData().getTables();
    }

    /**
     * Only the superclass reads the parcel; the table field still gets a fresh empty table,
     * because field initializers run in every constructor.
     */
    private NotificationActionPackage(Parcel source)
    {
        super(source);
    }

}
