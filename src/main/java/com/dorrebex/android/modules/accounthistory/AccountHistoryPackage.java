/*
 * Maps the "AH" XML element onto three row lists: history (AHI), summary (PSU) and page
 * descriptors (PDS), which Simple XML fills straight into the fields. commit then moves each list
 * into the AccountHistoryData and drops the field reference, so afterwards all access goes through
 * getData() and getTables(). A new package starts with AccountHistoryParams as its request and an
 * empty data object.
 */
package com.dorrebex.android.modules.accounthistory;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PackageSummary;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "AH", strict = false)
public class AccountHistoryPackage extends BankingPackage<AccountHistoryData>
{
	public static final String NAME = "AH";

	public static final Parcelable.Creator<AccountHistoryPackage> CREATOR = new Parcelable.Creator<AccountHistoryPackage>()
	{
		public AccountHistoryPackage createFromParcel(Parcel in)
		{
			return new AccountHistoryPackage(in);
		}

		public AccountHistoryPackage[] newArray(int size)
		{
			return new AccountHistoryPackage[size];
		}
	};

	/**
	 * Each <R> child becomes one row. If the element is absent, required = false leaves this
	 * initial empty table. Its key is the AccountHistoryData constant the getter later looks up.
	 */
	@ElementList(name = "AHI", entry = "R", required = false)
	private TableImpl<AccountHistory> accountHistoryTable = new TableImpl<AccountHistory>(AccountHistoryData.ACCOUNT_HISTORY_TABLE_KEY);

	@ElementList(name = "PSU", entry = "R", required = false)
	private TableImpl<PackageSummary> packageSummaryTable = new TableImpl<PackageSummary>(AccountHistoryData.PACKAGE_SUMMARY_TABLE_KEY);

	@ElementList(name = "PDS", entry = "R", required = false)
	private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(AccountHistoryData.PAGE_DESCRIPTOR_TABLE_KEY);

	public AccountHistoryPackage()
	{
		// The params give the request the AH package name, which matches this root element.
		super(new AccountHistoryParams());
		setData(new AccountHistoryData());
	}

	private AccountHistoryPackage(Parcel in)
	{
		super(in);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		return super.equals(o);
	}

	@Override
	public void commit()
	{
		super.commit();
		getData().addTable(accountHistoryTable);
		// The field is cleared after handing over the table, so only the data object holds it.
		// Calling commit again would pass null to addTable.
		accountHistoryTable = null;
		getData().addTable(packageSummaryTable);
		packageSummaryTable = null;
		getData().addTable(pageDescriptorTable);
		pageDescriptorTable = null;
	}

	@Override
	public HashMap<String, ? extends PackageList> getTables()
	{
		return getData().getTables();
	}
}
