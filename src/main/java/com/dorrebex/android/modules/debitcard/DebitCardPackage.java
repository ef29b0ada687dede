/*
 * Maps the debit card XML response, rooted at element DC, onto two row lists: DebitCard rows under
 * DCD and page descriptors under PDS, each row in an R element. After parsing, commit moves both
 * lists into the DebitCardData set by the constructor, and from then on getTables reads through to
 * that data object.
 */
package com.dorrebex.android.modules.debitcard;

import app.offline.PackageList;
import app.debitcard.DebitCardQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict=false, name = DebitCardPackage.NAME)
public class DebitCardPackage extends BankingPackage<DebitCardData>
{
	public static final String NAME = "DC";

	@ElementList(name = DebitCardData.DEBIT_CARD_TABLE_NAME, entry = "R", required=false)
	private TableImpl<DebitCard> debitCardTable = new TableImpl<DebitCard>(DebitCardData.DEBIT_CARD_TABLE_NAME);

	@ElementList(name = DebitCardData.PAGE_DESCRIPTOR_TABLE_NAME, entry = "R", required=false)
	private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(DebitCardData.PAGE_DESCRIPTOR_TABLE_NAME);

	@Override
	public HashMap<String, ? extends PackageList> getTables()
	{
		return getData().getTables();
	}

	@Override
	public void commit()
	{
		super.commit();
		getData().addTable(debitCardTable);
		// After commit the package fields are null, and the rows can be reached only through
		// getData() or getTables().
		debitCardTable = null;
		getData().addTable(pageDescriptorTable);
		pageDescriptorTable = null;
	}

	public static final Parcelable.Creator<DebitCardPackage> CREATOR = new Parcelable.Creator<DebitCardPackage>()
	{
		@Override
		public DebitCardPackage createFromParcel(Parcel in)
		{
			return new DebitCardPackage(in);
		}

		@Override
		public DebitCardPackage[] newArray(int size)
		{
			return new DebitCardPackage[size];
		}
	};

	private DebitCardPackage(Parcel source)
	{
		super(source);
	}

	public DebitCardPackage()
	{
		// The DebitCardQuery goes to BankingPackage, and a fresh DebitCardData is installed so
		// that commit and getTables have a target.
		super(new DebitCardQuery());
		setData(new DebitCardData());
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
