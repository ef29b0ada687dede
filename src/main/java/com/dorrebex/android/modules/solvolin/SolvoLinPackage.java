/*
 * Parses an agreement response with root element JI: Simple XML fills staging tables from the JII
 * and PDS lists, with each row as an R entry. commit moves them into the SolvoLinData that the
 * constructor attached and clears the fields, and getTables forwards to that data object.
 */
package com.dorrebex.android.modules.solvolin;

import app.agreement.PackageContext;
import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "JI", strict = false)
public class SolvoLinPackage extends BankingPackage<SolvoLinData> {

	public final static String NAME = "JI";

	/**
	 * Starts empty, so a response without this list still gives the data a table at commit.
	 */
	@ElementList(entry = "R", name = SolvoLinData.agreementTableName, required = false)
	private TableImpl<SolvoLin> solvoLinTable = new TableImpl<SolvoLin>(
			SolvoLinData.agreementTableName);

	@ElementList(entry = "R", name = SolvoLinData.pageDescriptorTableName, required = false)
	private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(SolvoLinData.pageDescriptorTableName);

	public SolvoLinPackage() {
		// Attaches a fresh data object for commit to fill.
		super(new PackageContext());
		setData(new SolvoLinData());
	}

	@Override
	public HashMap<String, ? extends PackageList> getTables() {
		return getData().getTables();
	}

	@Override
	public void commit() {
		// Base commit runs first; each table then moves into the data object and its field becomes
		// null.
		super.commit();

		getData().addTable(solvoLinTable);
		solvoLinTable = null;
		
		getData().addTable(pageDescriptorTable);
		pageDescriptorTable = null;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		return super.equals(o);
	}

	private SolvoLinPackage(Parcel in) {
		// Only base state is restored; the table fields get new empty tables from their
		// initializers.
		super(in);
	}

	public static final Parcelable.Creator<SolvoLinPackage> CREATOR = new Parcelable.Creator<SolvoLinPackage>() {

		@Override
		public SolvoLinPackage[] newArray(int size) {
			return new SolvoLinPackage[size];
		}

		@Override
		public SolvoLinPackage createFromParcel(Parcel source) {
			return new SolvoLinPackage(source);
		}

	};
}
