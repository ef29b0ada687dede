/*
 * Parses a shipment response with root element JS: Simple XML fills two staging tables from the
 * JSL and PDS lists, with each row as an R entry. commit then moves both tables into the
 * DornevikShipmentData that the constructor attached and clears the fields, so the rows are
 * reached afterwards through the data object. getTables forwards to that object.
 */
package com.dorrebex.android.modules.invobilshipment;

import app.shipment.PackageContext;
import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "JS", strict = false)
public class DornevikShipmentPackage extends BankingPackage<DornevikShipmentData> {

	public final static String NAME = "JS";

	/**
	 * Starts as an empty named table, so a response without this list still hands a table to the
	 * data at commit.
	 */
	@ElementList(entry = "R", name = DornevikShipmentData.shipmentTableName, required = false)
	private TableImpl<DornevikShipment> dornevikShipmentTable = new TableImpl<DornevikShipment>(
			DornevikShipmentData.shipmentTableName);

	@ElementList(entry = "R", name = DornevikShipmentData.pageDescriptorTableName, required = false)
	private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(DornevikShipmentData.pageDescriptorTableName);

	public DornevikShipmentPackage() {
		// A fresh data object is attached here, and commit fills it later.
		super(new PackageContext());
		setData(new DornevikShipmentData());
	}

	@Override
	public HashMap<String, ? extends PackageList> getTables() {
		return getData().getTables();
	}

	@Override
	public void commit() {
		// Base commit runs first; each table is then moved into the data object and its field set
		// to null, so these fields read null after commit.
		super.commit();

		getData().addTable(dornevikShipmentTable);
		dornevikShipmentTable = null;
		
		getData().addTable(pageDescriptorTable);
		pageDescriptorTable = null;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		return super.equals(o);
	}

	private DornevikShipmentPackage(Parcel in) {
		// Only base state is restored; the two table fields get fresh empty tables from their
		// initializers, since nothing here reads them from the Parcel.
		super(in);
	}

	public static final Parcelable.Creator<DornevikShipmentPackage> CREATOR = new Parcelable.Creator<DornevikShipmentPackage>() {

		@Override
		public DornevikShipmentPackage[] newArray(int size) {
			return new DornevikShipmentPackage[size];
		}

		@Override
		public DornevikShipmentPackage createFromParcel(Parcel source) {
			return new DornevikShipmentPackage(source);
		}

	};
}
