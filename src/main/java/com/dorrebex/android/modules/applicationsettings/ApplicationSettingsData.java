/*
 * Holds the application settings as tables stored in the inherited map under short keys, and
 * rebuilds itself from a Parcel through CREATOR. The deprecated getters look a table up by key and
 * cast it to its row type. The single-row getters return the first row of those tables. The tables
 * must already be stored under these keys, as ApplicationSettingsDataSet.commit does.
 */
package com.dorrebex.android.modules.applicationsettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class ApplicationSettingsData extends BaseData {

	/**
	 * These keys are also the XML list names in ApplicationSettingsDataSet, so renaming one
	 * changes both the wire format and the lookup.
	 */
	public static final String LOGIN_AND_ACTIVATE_TABLE_KEY = "ASL";
	public static final String PAGE_DESCRIPTOR_TABLE_KEY = "PDS";
	public static final Parcelable.Creator<ApplicationSettingsData> CREATOR = new Parcelable.Creator<ApplicationSettingsData>() {
		@Override
		public ApplicationSettingsData createFromParcel(Parcel source) {
			return new ApplicationSettingsData(source);
		}

		@Override
		public ApplicationSettingsData[] newArray(int size) {
			return new ApplicationSettingsData[size];
		}
	};

	private ApplicationSettingsData(Parcel source) {
		super(source);
	}

	public ApplicationSettingsData() {
	}

	@Deprecated
	public TableImpl<LoginAndActivate> getLoginAndActivateTable() {
		return (TableImpl<LoginAndActivate>) getTables().get(LOGIN_AND_ACTIVATE_TABLE_KEY);
	}

	@Deprecated
	public TableImpl<PageDescriptor> getPageDescriptorTable() {
		return (TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE_KEY);
	}

	/**
	 * If no table was stored under ASL, the map lookup returns null and this call throws
	 * NullPointerException; the same holds for PDS below.
	 */
	public LoginAndActivate getLoginAndActivate() {
		return getLoginAndActivateTable().getFirst();
	}

	public PageDescriptor getPageDescriptor() {
		return getPageDescriptorTable().getFirst();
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
