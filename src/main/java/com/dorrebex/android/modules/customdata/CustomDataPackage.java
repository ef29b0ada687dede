/*
 * Maps the XP XML element onto two row lists and, on commit, hands them to a CustomDataData.
 * Simple XML fills the XPD and PDS lists from their R entries. Commit then moves each list into
 * the data object and drops the package's own reference, after which getTables reads only from the
 * data. Callers therefore see the parsed tables through getTables only once commit has run.
 */
package com.dorrebex.android.modules.customdata;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = CustomDataPackage.NAME, strict = false)
public class CustomDataPackage extends BankingPackage<CustomDataData>
{
    public static final String NAME = "XP";
    public static final Parcelable.Creator<CustomDataPackage> CREATOR =
            new Parcelable.Creator<CustomDataPackage>()
            {
                @Override
                public CustomDataPackage createFromParcel(Parcel source)
                {
                    return new CustomDataPackage(source);
                }

                @Override
                public CustomDataPackage[] newArray(int size)
                {
                    return new CustomDataPackage[size];
                }
            };
    /**
     * This list is optional: when the element is absent, the table stays as the empty one created
     * here, still keyed XPD.
     */
    @ElementList(entry = "R", required = false, name = CustomDataData.customDataTableKey)
    private TableImpl<CustomData> customDataTable = new TableImpl<>(
            CustomDataData.customDataTableKey);
    @ElementList(entry = "R", required = false, name = CustomDataData.pageDescriptorTableKey)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<>(
            CustomDataData.pageDescriptorTableKey);

    public CustomDataPackage()
    {
        // The request info is a fresh CustomDataParams with no parameters, and the data starts
        // empty until commit.
        super(new CustomDataParams());
        setData(new CustomDataData());
    }

    @Override
    public void commit()
    {
        super.commit();
        getData().addTable(customDataTable);
        // The field is cleared once handed over, so the data object is the only holder of the
        // parsed rows.
        customDataTable = null;
        getData().addTable(pageDescriptorTable);
        pageDescriptorTable = null;
    }

    private CustomDataPackage(Parcel parcel)
    {
        super(parcel);
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables()
    {
        return getData().getTables();
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        return super.equals(other);
    }
}
