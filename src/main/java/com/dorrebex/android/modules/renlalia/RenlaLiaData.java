/*
 * Gives typed access to the CPI rows and the PDS page descriptor held in the inherited table map,
 * and restores that map from a Parcel through BaseData. The getters cast the stored PackageList
 * values without checks, so each key must only ever hold a table of the matching row type.
 */
package com.dorrebex.android.modules.renlalia;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the parsed tables by key. The keys match the element list names in RenlaLiaPackage, and
 * the tables are added only when that package commits.
 */
public class RenlaLiaData extends BaseData
{
    public static final String renlaLiaTableKey = "CPI";
    public static final String pageDescriptorTableKey = "PDS";
    public static final Parcelable.Creator<RenlaLiaData> CREATOR =
            new Parcelable.Creator<RenlaLiaData>()
            {
                @Override
                public RenlaLiaData createFromParcel(Parcel source)
                {
                    return new RenlaLiaData(source);
                }

                @Override
                public RenlaLiaData[] newArray(int size)
                {
                    return new RenlaLiaData[size];
                }
            };

    public RenlaLiaData()
    {
        super();
    }

    private RenlaLiaData(Parcel parcel)
    {
        super(parcel);
    }

    public TableImpl<RenlaLia> getRenlaLiaTable()
    {
        // Returns null while the CPI table has not been added.
        return (TableImpl<RenlaLia>) getTables().get(renlaLiaTableKey);
    }

    public PageDescriptor getPageDescriptor()
    {
        // A missing PDS key yields null and getFirst then throws, so call this only after the
        // package has committed.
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
        // The exact class check means a subclass instance never equals a RenlaLiaData; comparing
        // the table state is left to BaseData.
        if (other == null || getClass() != other.getClass()) return false;

        return super.equals(other);
    }
}
