/*
 * Binds the XML lists ASL and PDS into two tables and, on commit, moves them into its
 * ApplicationSettingsData. The public constructor names the set "AS" and attaches an empty data
 * object, while the Parcel constructor leaves restoring to the superclass. After commit, table
 * lookups go through getTables, which reads the data object's map rather than these fields.
 */
package com.dorrebex.android.modules.applicationsettings;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ApplicationSettingsDataSet extends DataSet<ApplicationSettingsData> {

	public static final String NAME = "AS";

	public static final Parcelable.Creator<ApplicationSettingsDataSet> CREATOR = new Parcelable.Creator<ApplicationSettingsDataSet>() {

		@Override
		public ApplicationSettingsDataSet createFromParcel(Parcel source) {
			return new ApplicationSettingsDataSet(source);
		}

		@Override
		public ApplicationSettingsDataSet[] newArray(int size) {
			return new ApplicationSettingsDataSet[size];
		}
	};

	/**
	 * Because required is false, an absent list leaves this pre-built empty table in place, so
	 * commit still registers a table under each key.
	 */
	@ElementList(entry = "R", name = ApplicationSettingsData.LOGIN_AND_ACTIVATE_TABLE_KEY, required = false)
	private TableImpl<LoginAndActivate> loginAndActivateTable = new TableImpl<LoginAndActivate>(
			ApplicationSettingsData.LOGIN_AND_ACTIVATE_TABLE_KEY);

	@ElementList(entry = "R", name = ApplicationSettingsData.PAGE_DESCRIPTOR_TABLE_KEY, required = false)
	private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(
			ApplicationSettingsData.PAGE_DESCRIPTOR_TABLE_KEY);

	public ApplicationSettingsDataSet() {
		super(NAME);
		setData(new ApplicationSettingsData());
	}

	private ApplicationSettingsDataSet(Parcel source) {
		super(source);
	}

	@Override
	public void commit() {
		// The superclass commit runs first. Each table is then registered with the data object and
		// its field cleared, so the data object alone holds the table afterwards.
		super.commit();

		getData().addTable(loginAndActivateTable);
		loginAndActivateTable = null;

		getData().addTable(pageDescriptorTable);
		pageDescriptorTable = null;
	}

	@Override
	public HashMap<String, ? extends PackageList> getTables() {
		return getData().getTables();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		return super.equals(o);
	}

}
