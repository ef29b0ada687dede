/*
 * Binds the CP XML element to a CPI list of RenlaLia rows and a PDS list of page descriptors, with
 * a RenlaLiaListQuery as its request info. After parsing, commit moves both lists into the
 * RenlaLiaData and clears the package fields. getTables then reads the data's map, so the parsed
 * rows are visible through it only after commit.
 */
package com.dorrebex.android.modules.renlalia;

import app.offline.PackageList;
import app.queries.RenlaLiaListQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = RenlaLiaPackage.NAME, strict = false)
public class RenlaLiaPackage extends BankingPackage<RenlaLiaData>
{
    public static final String NAME = "CP";
    public static final Parcelable.Creator<RenlaLiaPackage> CREATOR =
            new Parcelable.Creator<RenlaLiaPackage>()
            {
                @Override
                public RenlaLiaPackage createFromParcel(Parcel source)
                {
                    return new RenlaLiaPackage(source);
                }

                @Override
                public RenlaLiaPackage[] newArray(int size)
                {
                    return new RenlaLiaPackage[size];
                }
            };
    /**
     * Entries are R elements; required is false, so a response without CPI leaves this empty table
     * in place.
     */
    @ElementList(entry = "R", required = false, name = RenlaLiaData.renlaLiaTableKey)
    private TableImpl<RenlaLia> renlaLiaTable = new TableImpl<>(
            RenlaLiaData.renlaLiaTableKey);
    @ElementList(entry = "R", required = false, name = RenlaLiaData.pageDescriptorTableKey)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<>(
            RenlaLiaData.pageDescriptorTableKey);

    public RenlaLiaPackage()
    {
        super(new RenlaLiaListQuery());
        setData(new RenlaLiaData());
    }

    @Override
    public void commit()
    {
        super.commit();
        getData().addTable(renlaLiaTable);
        // The reference is dropped right after the table is added, leaving the data object as the
        // single owner of the rows.
        renlaLiaTable = null;
        getData().addTable(pageDescriptorTable);
        pageDescriptorTable = null;
    }

    private RenlaLiaPackage(Parcel parcel)
    {
        super(parcel);
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables()
    {
        // Before commit this map lacks the CPI and PDS keys, since those tables are still held in
        // the fields.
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
