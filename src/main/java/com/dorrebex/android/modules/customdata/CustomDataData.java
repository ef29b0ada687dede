/*
 * Holds the tables parsed for the XP package, keyed XPD for the custom data rows and PDS for the
 * page descriptor, and gives typed access to them. The tables reach this object only when
 * CustomDataPackage commits, so each getter finds its key only after that. The Parcel constructor
 * restores the state through BaseData.
 */
package com.dorrebex.android.modules.customdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class CustomDataData extends BaseData
{
    public static final String customDataTableKey = "XPD";
    public static final String pageDescriptorTableKey = "PDS";
    public static final Parcelable.Creator<CustomDataData> CREATOR =
            new Parcelable.Creator<CustomDataData>()
            {
                @Override
                public CustomDataData createFromParcel(Parcel source)
                {
                    return new CustomDataData(source);
                }

                @Override
                public CustomDataData[] newArray(int size)
                {
                    return new CustomDataData[size];
                }
            };

    public CustomDataData()
    {
        super();
    }

    private CustomDataData(Parcel parcel)
    {
        super(parcel);
    }

    public TableImpl<CustomData> getCustomDataTable()
    {
        // Unchecked cast of the map value; it yields null while the XPD table has not been added.
        return (TableImpl<CustomData>) getTables().get(customDataTableKey);
    }

    public PageDescriptor getPageDescriptor()
    {
        // The PDS table must be present: a missing key gives null, and the getFirst call then
        // throws.
        return ((TableImpl<PageDescriptor>) getTables().get(pageDescriptorTableKey)).getFirst();
    }

    /**
     * Use {@link #getPageDescriptor}
     */
    @Deprecated
    public TableImpl<PageDescriptor> getPageDescriptorTable()
    {
        return (TableImpl<PageDescriptor>) getTables().get(pageDescriptorTableKey);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        return super.equals(other);
    }
}
