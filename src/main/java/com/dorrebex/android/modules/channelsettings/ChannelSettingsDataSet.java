/*
 * Reads the application settings table from XML into a private field, with each row an R entry
 * inside the element named by the table constant. On commit it moves that table into the
 * ChannelSettingsData set up by the constructor. Table queries go to that data object, so parsed
 * rows appear there only once commit has run.
 */
package com.dorrebex.android.modules.channelsettings;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Wrapper class for ChannelSettingsData, supporting serialization to XML.
 */
@Root(strict = false)
public class ChannelSettingsDataSet extends DataSet<ChannelSettingsData> {

    public static final String NAME = "CS";

    @ElementList(entry = "R", name = ChannelSettingsData.APPLICATION_SETTINGS_TABLE_NAME, required = false)
    private TableImpl<ApplicationSettings> applicationSettingsTable = new TableImpl<ApplicationSettings>(ChannelSettingsData.APPLICATION_SETTINGS_TABLE_NAME);

    public ChannelSettingsDataSet() {
        super(NAME);
        setData(new ChannelSettingsData());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        return super.equals(o);

    }

    @SuppressWarnings("rawtypes")
    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }

    @Override
    public void commit() {
        super.commit();
        getData().addTable(applicationSettingsTable);
        // Ownership passes to the data object and the field stays null afterwards, so a second
        // commit hands null to addTable.
        applicationSettingsTable = null;
    }

    /**
     * The field initializer still runs here, so a parcel-built instance starts with a new empty
     * table rather than the committed one.
     */
    private ChannelSettingsDataSet(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ChannelSettingsDataSet> CREATOR = new Parcelable.Creator<ChannelSettingsDataSet>() {

        @Override
        public ChannelSettingsDataSet createFromParcel(Parcel in) {
            return new ChannelSettingsDataSet(in);
        }

        @Override
        public ChannelSettingsDataSet[] newArray(int size) {
            return new ChannelSettingsDataSet[size];
        }
    };
}
