/*
 * Holds the parsed tables of an account-history response in the inherited table map: history rows
 * under AHI, a package summary under PSU and page descriptors under PDS.
 * AccountHistoryPackage.commit places them there, and each getter looks up its key and casts to
 * the row type without a check. Equality defers to BaseData once the runtime classes match.
 */
package com.dorrebex.android.modules.accounthistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PackageSummary;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class AccountHistoryData extends BaseData
{

	public static final Parcelable.Creator<AccountHistoryData> CREATOR = new Parcelable.Creator<AccountHistoryData>()
	{
		public AccountHistoryData createFromParcel(Parcel in)
		{
			return new AccountHistoryData(in);
		}

		public AccountHistoryData[] newArray(int size)
		{
			return new AccountHistoryData[size];
		}
	};

	public static final String PAGE_DESCRIPTOR_TABLE_KEY = "PDS";

	public static final String PACKAGE_SUMMARY_TABLE_KEY = "PSU";

	public static final String ACCOUNT_HISTORY_TABLE_KEY = "AHI";

	public AccountHistoryData()
	{
	}

	private AccountHistoryData(Parcel in)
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

	@SuppressWarnings("unchecked")
	public TableImpl<AccountHistory> getAccountHistoryTable()
	{
		// The package builds the history table with this same constant, which keeps the stored key
		// and the lookup in step.
		return (TableImpl<AccountHistory>) getTables().get(ACCOUNT_HISTORY_TABLE_KEY);
	}

	@SuppressWarnings("unchecked")
	public TableImpl<PackageSummary> getPackageSummaryTable()
	{
		// The summary arrives as a table like the others, so callers pick its rows from it.
		return (TableImpl<PackageSummary>) getTables().get(PACKAGE_SUMMARY_TABLE_KEY);
	}

	@SuppressWarnings("unchecked")
	/**
	 * use method {@link #getPageDescriptor()}
	 */
	@Deprecated
	public TableImpl<PageDescriptor> getPageDescriptors()
	{
		return (TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE_KEY);
	}

	public PageDescriptor getPageDescriptor()
	{
		// Returns only the first row of the PDS table, so the table must be in the map when this
		// is called.
		return ((TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE_KEY)).getFirst();
	}
}
