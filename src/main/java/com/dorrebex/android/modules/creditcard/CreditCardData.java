/*
 * Data holder whose tables live in BaseData's table map. The accessors look tables up by fixed
 * string keys and cast them to their typed form. The keys match the table names CreditCardPackage
 * gives the tables it hands over on commit.
 */
package com.dorrebex.android.modules.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class CreditCardData extends BaseData {

	public static final String creditCardTableKey = "CCD";
	public static final String pageDescriptorTableKey = "PDS";

	/**
	 * The cast checks only that the entry is a TableImpl. The element type is not checked at run
	 * time, so a wrong entry fails only when an element is used.
	 */
	public TableImpl<CreditCard> getCreditCardTable() {
		return (TableImpl<CreditCard>) getTables().get(creditCardTableKey);
	}

	/**
	 * Calls getFirst on the looked-up table with no null check, so the page-descriptor table must
	 * already be present.
	 */
	public PageDescriptor getPageDescriptor(){
		return ((TableImpl<PageDescriptor>) getTables().get(pageDescriptorTableKey)).getFirst();
	}

	@Deprecated
	public TableImpl<PageDescriptor> getPageDescriptorTable() {
		return (TableImpl<PageDescriptor>) getTables().get(pageDescriptorTableKey);
	}

	/**
	 * Adds no fields of its own; after the exact-class check, equality is entirely BaseData's.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		return super.equals(o);
	}

	public static final Parcelable.Creator<CreditCardData> CREATOR = new Parcelable.Creator<CreditCardData>() {

		public CreditCardData createFromParcel(Parcel in) {
			return new CreditCardData(in);
		}

		public CreditCardData[] newArray(int size) {
			return new CreditCardData[size];
		}

	};

	public CreditCardData() {
	}

	/**
	 * No fields of its own, so BaseData reads all parcel state.
	 */
	private CreditCardData(Parcel in) {
		super(in);
	}

}
