/*
 * Gives typed access to the application settings table kept in the base data object under the
 * table name constant, and leaves parcel restoration entirely to the base class.
 */
package com.dorrebex.android.modules.channelsettings;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class ChannelSettingsData extends BaseData {

    public static final String APPLICATION_SETTINGS_TABLE_NAME = "ACF";

    public ChannelSettingsData() {

    }


    /**
     * Returns the table's first entry via getFirst, and assumes the data set's commit has already
     * registered a table under that name.
     */
    public ApplicationSettings getApplicationSettings() {
        return getApplicationSettingsTable().getFirst();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        return super.equals(o);

    }

    @Deprecated
    public TableImpl<ApplicationSettings> getApplicationSettingsTable() {
        // The lookup key is the same constant the data set passes when constructing its table.
        return getTables().get(APPLICATION_SETTINGS_TABLE_NAME);
    }


    private ChannelSettingsData(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ChannelSettingsData> CREATOR = new Parcelable.Creator<ChannelSettingsData>() {

        @Override
        public ChannelSettingsData createFromParcel(Parcel in) {
            return new ChannelSettingsData(in);
        }

        @Override
        public ChannelSettingsData[] newArray(int size) {
            return new ChannelSettingsData[size];
        }
    };


}
