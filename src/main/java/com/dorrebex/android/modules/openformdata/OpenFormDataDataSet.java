/*
 * A DataSet named "FD" that parses OpenFormData rows from the XML "FDD" list into a staging table
 * and, on commit, moves that table into its OpenFormDataData. Callers then reach the rows through
 * getTables or through the data object's getters, which read the data's map rather than this
 * class's field.
 */
package com.dorrebex.android.modules.openformdata;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class OpenFormDataDataSet extends DataSet<OpenFormDataData>
{
    public static final String NAME = "FD";

    /**
     * The list element name reuses OpenFormDataData.FORM_DATA_TABLE, so the XML name and the
     * data's lookup key are always the same string.
     */
    @ElementList(entry = "R", name = OpenFormDataData.FORM_DATA_TABLE, required = false)
    private TableImpl<OpenFormData> openFormDataTable = new TableImpl<OpenFormData>(
            OpenFormDataData.FORM_DATA_TABLE);

    public static final Parcelable.Creator<OpenFormDataDataSet> CREATOR = new Parcelable.Creator<OpenFormDataDataSet>()
    {
        public OpenFormDataDataSet createFromParcel(Parcel in)
        {
            return new OpenFormDataDataSet(in);
        }

        public OpenFormDataDataSet[] newArray(int size)
        {
            return new OpenFormDataDataSet[size];
        }
    };

    @Override
    public void commit()
    {
        super.commit();

        // After this the field is null and only the data object holds the table.
        getData().addTable(openFormDataTable);
        openFormDataTable = null;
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

    public OpenFormDataDataSet()
    {
        super(NAME);
        setData(new OpenFormDataData());
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables()
    {
        return getData().getTables();
    }

    /**
     * Only the superclass reads the parcel; the table field is still initialized to a fresh empty
     * table by its field initializer.
     */
    private OpenFormDataDataSet(Parcel source)
    {
        super(source);
    }

}
