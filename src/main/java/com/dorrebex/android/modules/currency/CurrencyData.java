package com.dorrebex.android.modules.currency;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * <p>
 * Class which defines roles of the CurrencyData model entity.
 * <p/>
 * 
 */
public class CurrencyData extends BaseData {
	/**
	 * These codes name the XML table elements and the table instances in CurrencyPackage. The
	 * getters below look tables up by the same keys.
	 */
	public static final String CURRENCY_NAME_TABLE_CODE = "CFT";
	public static final String CURRENCY_TABLE_CODE = "CFI";

	public CurrencyData() {
		super();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// The exact class check means a subclass instance never equals a CurrencyData.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		return super.equals(o);
	}

	/**
	 * Method returning table with currencies
	 * 
	 * @return table of defined currencies
	 */
	public TableImpl<Currency> getCurrencyTable() {
		// This is an unchecked cast. It returns null until a table under "CFI" has been added to
		// the map.
		return (TableImpl<Currency>) getTables().get(CURRENCY_TABLE_CODE);
	}

	/**
	 * Method returning table with currency names
	 * 
	 * @return table of defined currencies names
	 */
	public TableImpl<CurrencyName> getCurrencyNameTable() {
		return (TableImpl<CurrencyName>) getTables().get(CURRENCY_NAME_TABLE_CODE);
	}

	public static final Parcelable.Creator<CurrencyData> CREATOR = new Parcelable.Creator<CurrencyData>() {
		@Override
		public CurrencyData createFromParcel(Parcel source) {
			return new CurrencyData(source);
		}

		@Override
		public CurrencyData[] newArray(int size) {
			return new CurrencyData[size];
		}
	};

	private CurrencyData(Parcel in) {
		super(in);
	}
}
