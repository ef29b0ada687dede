/*
 * Holds the parsed tables of an agreement response in the base class's name-keyed map and gives
 * typed access to the agreement rows under JII and the page descriptor under PDS.
 * SolvoLinPackage.commit stores the tables here, and lookups return null before that.
 */
package com.dorrebex.android.modules.solvolin;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class SolvoLinData extends BaseData {

	/**
	 * These names are also the XML list element names the package parses.
	 */
	public final static String agreementTableName = "JII";
	public final static String pageDescriptorTableName = "PDS";

	public SolvoLinData() {
		super();
	}

	public TableImpl<SolvoLin> getAgreementTable() {
		return (TableImpl<SolvoLin>) getTables().get(agreementTableName);
	}

	public PageDescriptor getPageDescriptor() {
		TableImpl<PageDescriptor> result = (TableImpl<PageDescriptor>) getTables().get(pageDescriptorTableName);
		// Returns only the first row; a missing table leaves result null and this call throws.
		return result.getFirst();
	}

	@Deprecated
	public TableImpl<PageDescriptor> getPageDescriptorTable() {
		return (TableImpl<PageDescriptor>) getTables().get(pageDescriptorTableName);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Adds only a same-class check; content comparison is left to the base data.
		if (o == null || getClass() != o.getClass()) return false;
		return super.equals(o);
	}

	private SolvoLinData(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<SolvoLinData> CREATOR = new Parcelable.Creator<SolvoLinData>() {

		@Override
		public SolvoLinData[] newArray(int size) {
			return new SolvoLinData[size];
		}

		@Override
		public SolvoLinData createFromParcel(Parcel source) {
			return new SolvoLinData(source);
		}

	};

}
