/*
 * Gives typed access to the four tables of the map-details module, kept in the base class's table
 * map under the MOC, MOD, MOH and PDS tags. MapDetailsPackage uses the same tags as XML element
 * names and as map keys when its commit moves the parsed tables in.
 */
package com.dorrebex.android.modules.mapdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class MapDetailsData extends BaseData
{

	/**
	 * Przechowuje obiekty typu {@link MapObjectSubCategory}.
	 */
	public static final String MAP_OBJECT_SUB_CATEGORY_TABLE = "MOC";
	/**
	 * Przechowuje obiekty typu {@link MapObjectAdditionalDetails}.
	 */
	public static final String MAP_OBJECT_ADDITIONAL_DETAILS_TABLE = "MOD";
	/**
	 * Przechowuje obiekty typu {@link MapObjectOpenHours}.
	 */
	public static final String MAP_OBJECT_OPEN_HOURS_TABLE = "MOH";
	/**
	 * Przechowuje obiekty typu {@link PageDescriptor}.
	 */
	public static final String PAGE_DESCRIPTOR_TABLE = "PDS";

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		return super.equals(o);
	}

	public TableImpl<MapObjectAdditionalDetails> getMapObjectAdditionalDetailsTable()
	{
		// Each getter casts the map entry, unchecked, to the row type named by its tag, and yields
		// null if that tag was never added.
		return (TableImpl<MapObjectAdditionalDetails>) getTables().get(MAP_OBJECT_ADDITIONAL_DETAILS_TABLE);
	}

	public TableImpl<MapObjectOpenHours> getMapObjectOpenHoursTable()
	{
		return (TableImpl<MapObjectOpenHours>) getTables().get(MAP_OBJECT_OPEN_HOURS_TABLE);
	}

	public TableImpl<MapObjectSubCategory> getMapObjectSubCategoryTable()
	{
		return (TableImpl<MapObjectSubCategory>) getTables().get(MAP_OBJECT_SUB_CATEGORY_TABLE);
	}

	public PageDescriptor getPageDescriptor()
	{
		// Dereferences the PDS entry directly, so MapDetailsPackage.commit, or another add of that
		// table, must have run first.
		return ((TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE)).getFirst();
	}

	/**
	 * Przechowuje obiekty typu {@link PageDescriptor}.
	 * @return tabela obiektów {@link PageDescriptor}
	 */
	@Deprecated
	public TableImpl<PageDescriptor> getPageDescriptorTable()
	{
		// Returns the same table that getPageDescriptor reads from, whole rather than only its
		// first row.
		return (TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE);
	}

	private MapDetailsData(Parcel source)
	{
		super(source);
	}

	public MapDetailsData()
	{
	}

	public static final Parcelable.Creator<MapDetailsData> CREATOR = new Parcelable.Creator<MapDetailsData>() {

		@Override
		public MapDetailsData createFromParcel(Parcel source)
		{
			return new MapDetailsData(source);
		}

		@Override
		public MapDetailsData[] newArray(int size)
		{
			return new MapDetailsData[size];
		}
	};
}
