/*
 * Parses the "BS" root element into a BalanceSummaryData through a BankingPackage backed by a
 * DefaultDataSource. The two element lists collect balance rows and package summary rows while
 * parsing; commit then hands both tables to the data object and nulls the fields, so afterwards
 * the tables are reached through getData().
 */
package com.dorrebex.android.modules.balancesummary;

import app.datasource.DefaultDataSource;
import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PackageSummary;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = BalanceSummaryPackage.NAME, strict = false)
public class BalanceSummaryPackage extends BankingPackage<BalanceSummaryData> {

	public static final String NAME = "BS";

	public static final Parcelable.Creator<BalanceSummaryPackage> CREATOR = new Parcelable.Creator<BalanceSummaryPackage>() {

		@Override
		public BalanceSummaryPackage createFromParcel(Parcel source) {
			return new BalanceSummaryPackage(source);
		}

		@Override
		public BalanceSummaryPackage[] newArray(int size) {
			return new BalanceSummaryPackage[size];
		}
	};

	@ElementList(entry = "R", name = BalanceSummaryData.BALANCE_TABLE, required = false)
	private TableImpl<BalanceSummary> balanceSummaryTable = new TableImpl<>(BalanceSummaryData.BALANCE_TABLE);

	@ElementList(entry = "R", name = BalanceSummaryData.PACKAGE_SUMMARY_TABLE, required = false)
	private TableImpl<PackageSummary> packageSummaryTable = new TableImpl<>(BalanceSummaryData.PACKAGE_SUMMARY_TABLE);

	public BalanceSummaryPackage() {
		super(new DefaultDataSource());
		// Data is set at construction so getTables has a data object to read from even before
		// commit.
		setData(new BalanceSummaryData());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		return super.equals(o);
	}

	@Override
	public HashMap<String, ? extends PackageList> getTables() {
		return getData().getTables();
	}

	@Override
	public void commit() {
		super.commit();
		// Runs after the base commit; each field is cleared right after its table is added.
		getData().addTable(balanceSummaryTable);
		balanceSummaryTable = null;
		getData().addTable(packageSummaryTable);
		packageSummaryTable = null;
	}

	private BalanceSummaryPackage(Parcel source) {
		super(source);
	}
}
