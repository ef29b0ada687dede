/*
 * Keeps the parsed GaldaBex rows and page descriptors in the inherited table map, keyed by the
 * constants below. GaldaBexPackage adds both tables during commit, and afterwards these getters
 * cast the stored lists back to their row types.
 */
package com.dorrebex.android.modules.galdabex;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class GaldaBexData extends BaseData
{
	/**
	 * These keys are used by getTables here and as XML list names in GaldaBexPackage, so
	 * both classes share these constants.
	 */
	public static final String CYCLIC_TRANSFER_TABLE_NAME = "CNI";
	public static final String PAGE_DESCRIPTOR_TABLE_NAME = "PDS";

	@SuppressWarnings("unchecked")
	public TableImpl<GaldaBex> getGaldaBexTable()
	{
		return (TableImpl<GaldaBex>) getTables().get(CYCLIC_TRANSFER_TABLE_NAME);
	}

	@SuppressWarnings("unchecked")
	public PageDescriptor getPageDescriptor()
	{
		// The cast is unchecked because the map holds the base list type. The PDS table must
		// already be present, as it is after GaldaBexPackage.commit, and getFirst returns its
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

	public static final Parcelable.Creator<GaldaBexData> CREATOR = new Parcelable.Creator<GaldaBexData>()
	{
		public GaldaBexData createFromParcel(Parcel in)
		{
			return new GaldaBexData(in);
		}

		public GaldaBexData[] newArray(int size)
		{
			return new GaldaBexData[size];
		}
	};

	private GaldaBexData(Parcel source)
	{
		super(source);
	}

	public GaldaBexData()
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
