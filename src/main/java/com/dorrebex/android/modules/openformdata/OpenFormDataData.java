/*
 * A typed view over BaseData's table map for the open-form module. It looks up the table keyed
 * FORM_DATA_TABLE, which OpenFormDataDataSet.commit adds, and offers that table's first row as the
 * OpenFormData; it has no fields of its own, so its Parcel constructor leaves all reading to
 * BaseData.
 */
package com.dorrebex.android.modules.openformdata;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class OpenFormDataData extends BaseData
{

    public static final String FORM_DATA_TABLE = "FDD";

    public static final Parcelable.Creator<OpenFormDataData> CREATOR = new Parcelable.Creator<OpenFormDataData>()
    {
        public OpenFormDataData createFromParcel(Parcel in)
        {
            return new OpenFormDataData(in);
        }

        public OpenFormDataData[] newArray(int size)
        {
            return new OpenFormDataData[size];
        }
    };

    /**
     * Takes the first row only, and the table must already be present under FORM_DATA_TABLE, as it
     * is after the data set's commit.
     */
    public OpenFormData getOpenFormData()
    {
        return (OpenFormData) getTables().get(FORM_DATA_TABLE).getFirst();
    }

    @Deprecated
    public TableImpl<OpenFormData> getOpenFormDataTable()
    {
        return getTables().get(FORM_DATA_TABLE);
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

    public OpenFormDataData()
    {
    }

    private OpenFormDataData(Parcel source)
    {
        super(source);
    }

}
