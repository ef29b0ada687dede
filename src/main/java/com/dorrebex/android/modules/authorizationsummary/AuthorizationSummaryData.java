/*
 * Wraps BaseData to give typed access to the header and item tables that
 * AuthorizationSummaryDataSet adds on commit. Each getter looks the table up by its key and casts
 * it unchecked, so rows of another type stored under that key fail only when they are used.
 */
package com.dorrebex.android.modules.authorizationsummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class AuthorizationSummaryData extends BaseData {

	public static final Parcelable.Creator<AuthorizationSummaryData> CREATOR = new Parcelable.Creator<AuthorizationSummaryData>() {

		@Override
		public AuthorizationSummaryData createFromParcel(Parcel source) {
			return new AuthorizationSummaryData(source);
		}

		@Override
		public AuthorizationSummaryData[] newArray(int size) {
			return new AuthorizationSummaryData[size];
		}
	};

	/**
	 * These keys double as the XML element names in AuthorizationSummaryDataSet, so table lookup
	 * and parsing share one string.
	 */
	public static final String DETAILS_HEADER_TABLE = "GDH";
	public static final String DETAILS_ITEM_TABLE = "GDI";

	public AuthorizationSummaryData() {
	}

	@SuppressWarnings("unchecked")
	public TableImpl<QuareLioHeader> getDetailsHeaderTable() {
		return (TableImpl<QuareLioHeader>) getTables().get(DETAILS_HEADER_TABLE);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		return super.equals(o);
	}

	@SuppressWarnings("unchecked")
	public TableImpl<QuareLioItem> getDetailsItemTable() {
        return (TableImpl<QuareLioItem>) getTables().get(DETAILS_ITEM_TABLE);
    }

	private AuthorizationSummaryData(Parcel source) {
		super(source);
	}

}
