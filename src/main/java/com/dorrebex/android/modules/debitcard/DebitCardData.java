/*
 * Holds the parsed debit card tables in the inherited table map and gives typed access to them by
 * key. DebitCardPackage adds the tables during commit, and afterwards these getters cast the
 * stored lists back to their row types.
 */
package com.dorrebex.android.modules.debitcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class DebitCardData extends BaseData
{
	/**
	 * These keys are used by getTables here and as XML list names in DebitCardPackage. PDS has the
	 * same value as in GaldaBexData.
	 */
	public static final String DEBIT_CARD_TABLE_NAME = "DCD";
	public static final String PAGE_DESCRIPTOR_TABLE_NAME = "PDS";

	@SuppressWarnings("unchecked")
	public TableImpl<DebitCard> getDebitCardTable()
	{
		return (TableImpl<DebitCard>) getTables().get(DEBIT_CARD_TABLE_NAME);
	}

	@SuppressWarnings("unchecked")
	public PageDescriptor getPageDescriptor()
	{
		// The cast is unchecked because the map holds the base list type. A PDS table must already
		// be in the map, as it is once DebitCardPackage.commit has run, and getFirst returns its
		// first row.
		TableImpl<PageDescriptor> table = (TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE_NAME);
		return table.getFirst();
	}

	@Deprecated
	@SuppressWarnings("unchecked")
	public TableImpl<PageDescriptor> getPageDescriptorTable()
	{
		return (TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE_NAME);
	}

	public static final Parcelable.Creator<DebitCardData> CREATOR = new Parcelable.Creator<DebitCardData>()
	{
		public DebitCardData createFromParcel(Parcel in)
		{
			return new DebitCardData(in);
		}

		public DebitCardData[] newArray(int size)
		{
			return new DebitCardData[size];
		}
	};

	private DebitCardData(Parcel source)
	{
		super(source);
	}

	public DebitCardData()
	{
	}

	@Override
	public boolean equals(Object object)
	{
		if (this == object)
		{
			return true;
		}
		if (object == null || getClass() != object.getClass())
		{
			return false;
		}

		// Only the exact class is checked here; any comparison of the tables is left to
		// BaseData.equals.
		return super.equals(object);
	}

}
