/*
 * Keeps the account module's tables in the inherited table map under short keys and returns them
 * typed. AccountPackage.commit puts them there. Equality defers to BaseData once the runtime
 * classes match.
 */
package com.dorrebex.android.modules.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class AccountData extends BaseData
{

	public static final Parcelable.Creator<AccountData> CREATOR = new Parcelable.Creator<AccountData>()
	{
		public AccountData createFromParcel(Parcel in)
		{
			return new AccountData(in);
		}

		public AccountData[] newArray(int size)
		{
			return new AccountData[size];
		}
	};

	public static final String PAGE_DESCRIPTOR_TABLE_KEY = "PDS";

	public static final String ACCOUNT_TABLE_KEY = "ACC";

	public AccountData()
	{
	}

	private AccountData(Parcel in)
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
	public TableImpl<Account> getAccountTable()
	{
		// The map holds a table type that does not carry the row type, so the cast is unchecked.
		// The key must match the one AccountPackage builds this table with.
		return (TableImpl<Account>) getTables().get(ACCOUNT_TABLE_KEY);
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
		// Returns only the first row of the PDS table. The deprecated getter returns the whole
		// table. The PDS table must already be in the map.
		return ((TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE_KEY)).getFirst();
	}
}
