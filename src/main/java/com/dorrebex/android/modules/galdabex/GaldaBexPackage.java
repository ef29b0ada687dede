/*
 * Maps the XML response rooted at element CN onto two row lists: GaldaBex rows under CNI and page
 * descriptors under PDS, each row in an R element. commit then hands both lists to the
 * GaldaBexData installed by the constructor, and getTables reads through to that data object.
 */
package com.dorrebex.android.modules.galdabex;

import app.offline.PackageList;
import app.galdabex.PackageHeader;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict=false, name = GaldaBexPackage.NAME)
public class GaldaBexPackage extends BankingPackage<GaldaBexData>
{
	public static final String NAME = "CN";

	@ElementList(name = GaldaBexData.CYCLIC_TRANSFER_TABLE_NAME, entry = "R", required=false)
	private TableImpl<GaldaBex> galdaBexTable = new TableImpl<GaldaBex>(GaldaBexData.CYCLIC_TRANSFER_TABLE_NAME);

	@ElementList(name = GaldaBexData.PAGE_DESCRIPTOR_TABLE_NAME, entry = "R", required=false)
	private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(GaldaBexData.PAGE_DESCRIPTOR_TABLE_NAME);

	@Override
	public HashMap<String, ? extends PackageList> getTables()
	{
		return getData().getTables();
	}

	@Override
	public void commit()
	{
		super.commit();
		getData().addTable(galdaBexTable);
		// After commit the package fields are null, and the rows are reachable only through
		// getData() or getTables().
		galdaBexTable = null;
		getData().addTable(pageDescriptorTable);
		pageDescriptorTable = null;
	}

	public static final Parcelable.Creator<GaldaBexPackage> CREATOR = new Parcelable.Creator<GaldaBexPackage>()
	{
		@Override
		public GaldaBexPackage createFromParcel(Parcel in)
		{
			return new GaldaBexPackage(in);
		}

		@Override
		public GaldaBexPackage[] newArray(int size)
		{
			return new GaldaBexPackage[size];
		}
	};

	private GaldaBexPackage(Parcel source)
	{
		super(source);
	}

	public GaldaBexPackage()
	{
		// The PackageHeader goes to BankingPackage, and an empty GaldaBexData is set so that
		// commit and getTables have a target.
		super(new PackageHeader());
		setData(new GaldaBexData());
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

		return super.equals(object);
	}

}
