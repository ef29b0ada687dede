/*
 * Describes the MO package, whose XML holds up to four tables of R rows: sub-categories,
 * additional details, opening hours and a page descriptor. The parser fills the private tables,
 * and commit moves each one into the MapDetailsData set by the constructor, then nulls the field.
 * getTables then exposes the data's map, and parcel transport is left to the base class.
 */
package com.dorrebex.android.modules.mapdetails;

import app.params.ObjectIndexInfo;
import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Moduł dotyczy szczegółów punktów na mapie.
 */
@Root(name = MapDetailsPackage.NAME, strict = false)
public class MapDetailsPackage extends BankingPackage<MapDetailsData>


{

	public static final String NAME = "MO";

	@ElementList(entry = "R", name = MapDetailsData.MAP_OBJECT_SUB_CATEGORY_TABLE, required = false)
	private TableImpl<MapObjectSubCategory> mapObjectSubCategoryTable = new TableImpl<MapObjectSubCategory>(
			MapDetailsData.MAP_OBJECT_SUB_CATEGORY_TABLE);
	@ElementList(entry = "R", name = MapDetailsData.MAP_OBJECT_ADDITIONAL_DETAILS_TABLE, required = false)
	private TableImpl<MapObjectAdditionalDetails> mapObjectAdditionalDetailsTable = new TableImpl<MapObjectAdditionalDetails>(
			MapDetailsData.MAP_OBJECT_ADDITIONAL_DETAILS_TABLE);
	@ElementList(entry = "R", name = MapDetailsData.MAP_OBJECT_OPEN_HOURS_TABLE, required = false)
	private TableImpl<MapObjectOpenHours> mapObjectOpenHoursTable = new TableImpl<MapObjectOpenHours>(
			MapDetailsData.MAP_OBJECT_OPEN_HOURS_TABLE);
	@ElementList(entry = "R", name = MapDetailsData.PAGE_DESCRIPTOR_TABLE, required = false)
	private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(
			MapDetailsData.PAGE_DESCRIPTOR_TABLE);

	@Override
	public void commit()
	{
		// Runs the base commit first, then adds the tables in declaration order. Each field is
		// nulled straight after its add, so after commit the tables are reachable only through
		// getData or getTables.
		super.commit();
		getData().addTable(mapObjectSubCategoryTable);
		mapObjectSubCategoryTable = null;
		getData().addTable(mapObjectAdditionalDetailsTable);
		mapObjectAdditionalDetailsTable = null;
		getData().addTable(mapObjectOpenHoursTable);
		mapObjectOpenHoursTable = null;
		getData().addTable(pageDescriptorTable);
		pageDescriptorTable = null;
	}


	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		return super.equals(o);
	}


	public MapDetailsPackage()
	{
		// ObjectIndexInfo goes to the base class where the invoice package passes
		// PackageIndexInfo; a fresh MapDetailsData receives the tables at commit.
		super(new ObjectIndexInfo());
		setData(new MapDetailsData());
	}

	private MapDetailsPackage(Parcel source)
	{
		super(source);
	}

	@Override
	public HashMap<String, ? extends PackageList> getTables()
	{
		// The tables parsed into the private fields appear in this map only after commit has moved
		// them.
		return getData().getTables();
	}

	public static final Parcelable.Creator<MapDetailsPackage> CREATOR = new Parcelable.Creator<MapDetailsPackage>() {

		@Override
		public MapDetailsPackage createFromParcel(Parcel source)
		{
			return new MapDetailsPackage(source);
		}


		@Override
		public MapDetailsPackage[] newArray(int size)
		{
			return new MapDetailsPackage[size];
		}
	};
}
