/*
 * Wraps BaseData to give typed access to the balance and package summary tables that
 * BalanceSummaryPackage adds on commit. Both getters fetch by key and cast unchecked, so a table
 * of another row type under that key fails only when its rows are read.
 */
package com.dorrebex.android.modules.balancesummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PackageSummary;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class BalanceSummaryData extends BaseData {

	public static final Parcelable.Creator<BalanceSummaryData> CREATOR = new Parcelable.Creator<BalanceSummaryData>() {

		@Override
		public BalanceSummaryData createFromParcel(Parcel source) {
			return new BalanceSummaryData(source);
		}

		@Override
		public BalanceSummaryData[] newArray(int size) {
			return new BalanceSummaryData[size];
		}
	};

	/**
	 * These keys are also the XML element names of the lists in BalanceSummaryPackage.
	 */
	public static final String BALANCE_TABLE = "BAL";
	public static final String PACKAGE_SUMMARY_TABLE = "PSU";

	public BalanceSummaryData() {
		super();
	}

	@SuppressWarnings("unchecked")
	public TableImpl<BalanceSummary> getBalanceSummaryTable()
	{
		return (TableImpl<BalanceSummary>) getTables().get(BALANCE_TABLE);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		return super.equals(o);
	}

	@SuppressWarnings("unchecked")
	public TableImpl<PackageSummary> getPackageSummaryTable() {
		return (TableImpl<PackageSummary>) getTables().get(PACKAGE_SUMMARY_TABLE);
	}

	private BalanceSummaryData(Parcel source) {
		super(source);
	}

}
