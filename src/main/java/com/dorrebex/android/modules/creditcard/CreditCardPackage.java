/*
 * Package parsed from an XML root whose two element lists fill one table field each. commit then
 * moves both tables into the CreditCardData set up by the default constructor. After that the
 * tables are reached only through the data's map, which getTables exposes.
 */
package com.dorrebex.android.modules.creditcard;

import app.offline.PackageList;
import app.query.SingleCreditCardQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "KK", strict = false)
public class CreditCardPackage extends BankingPackage<CreditCardData> {

	public static final String NAME = "KK";

	/**
	 * The table's own name is the same string as CreditCardData.creditCardTableKey, the key that
	 * class looks the table up by.
	 */
	@ElementList(name = "CCD", entry = "R", required = false)
	private TableImpl<CreditCard> creditCardTable = new TableImpl<CreditCard>("CCD");

	@ElementList(name = "PDS", entry = "R", required = false)
	private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>("PDS");

	/**
	 * Runs super.commit first, then hands both parsed tables to the data and drops the package's
	 * references. A second call would pass null to addTable.
	 */
	@Override
	public void commit() {
		super.commit();
		getData().addTable(creditCardTable);
		creditCardTable = null;

		getData().addTable(pageDescriptorTable);
		pageDescriptorTable = null;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		return super.equals(o);
	}

	/**
	 * Parsed tables appear in this map only after commit has moved them into the data.
	 */
	@Override
	public HashMap<String, ? extends PackageList> getTables() {
		return getData().getTables();
	}

	public static final Parcelable.Creator<CreditCardPackage> CREATOR = new Parcelable.Creator<CreditCardPackage>() {

		public CreditCardPackage createFromParcel(Parcel in) {
			return new CreditCardPackage(in);
		}

		public CreditCardPackage[] newArray(int size) {
			return new CreditCardPackage[size];
		}

	};

	/**
	 * Starts with a SingleCreditCardQuery and an empty CreditCardData, ready to be filled by
	 * parsing and then commit.
	 */
	public CreditCardPackage() {
		super(new SingleCreditCardQuery());
		setData(new CreditCardData());
	}

	/**
	 * Field initializers still run after super(in), so both table fields hold fresh empty tables
	 * here, and the restored data lives in the superclass state.
	 */
	private CreditCardPackage(Parcel in) {
		super(in);
	}
}
