/*
 * Holds the parsed tables of a shipment response in the base class's name-keyed map and gives
 * typed access to the shipment rows and the single page descriptor. The package's commit puts the
 * tables here, and until then lookups by name return null.
 */
package com.dorrebex.android.modules.invobilshipment;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class DornevikShipmentData extends BaseData {

	/**
	 * These names serve as both the map keys and the XML list element names that the package
	 * parses.
	 */
	public final static String shipmentTableName = "JSL";
	public final static String pageDescriptorTableName = "PDS";

	public DornevikShipmentData() {
		super();
	}

	public TableImpl<DornevikShipment> getShipmentTable() {
		return (TableImpl<DornevikShipment>) getTables().get(shipmentTableName);
	}
	
	public PageDescriptor getPageDescriptor() {
		TableImpl<PageDescriptor> result = (TableImpl<PageDescriptor>) getTables().get(pageDescriptorTableName);
		// Returns only the first row; if no table is stored under this name, result is null and
		// this call throws.
		return result.getFirst();
	}

	@Deprecated
	public TableImpl<PageDescriptor> getPageDescriptorTable() {
		return (TableImpl<PageDescriptor>) this.getTables().get(pageDescriptorTableName);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Only a same-class check is added here; comparing content is left to the base data.
		if (o == null || getClass() != o.getClass()) return false;
		return super.equals(o);
	}

	private DornevikShipmentData(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<DornevikShipmentData> CREATOR = new Parcelable.Creator<DornevikShipmentData>() {

		@Override
		public DornevikShipmentData[] newArray(int size) {
			return new DornevikShipmentData[size];
		}

		@Override
		public DornevikShipmentData createFromParcel(Parcel source) {
			return new DornevikShipmentData(source);
		}

	};
	
}
