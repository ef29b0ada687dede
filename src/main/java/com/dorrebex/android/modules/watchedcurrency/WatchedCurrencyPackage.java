/*
 * Binds the list of "R" entries inside the "WCR" element of a "WC" XML root into a table of
 * WatchedCurrency rows. On commit, that table is handed to the package's WatchedCurrencyData, and
 * getTables reads the tables back through that data object.
 */
package com.dorrebex.android.modules.watchedcurrency;

import app.offline.PackageList;
import app.data.ParcelAdapter;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Pakiet obslugiwanych walut
 */
@Root(name = WatchedCurrencyPackage.NAME, strict = false)
public class WatchedCurrencyPackage extends BankingPackage<WatchedCurrencyData> {
	public static final String NAME = "WC";

	public static final String WATCHED_CURRENCY_ELEMENT_NAME = "WCR";

	@ElementList(entry = "R", name = WATCHED_CURRENCY_ELEMENT_NAME, required = false)
	private TableImpl<WatchedCurrency> watchedCurrencyTable = new TableImpl<>(WATCHED_CURRENCY_ELEMENT_NAME);

	@Override
	public void commit() {
		super.commit();
		getData().addTable(watchedCurrencyTable);
		// After commit this field is null, so the rows can be reached only through getData().
		watchedCurrencyTable = null;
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
	 * A new package starts with a ParcelAdapter and an empty WatchedCurrencyData, which commit
	 * later fills.
	 */
	public WatchedCurrencyPackage() {
		super(new ParcelAdapter());
		setData(new WatchedCurrencyData());
	}

	/**
	 * Field initializers run after super(in), so a restored package gets a fresh, empty
	 * watchedCurrencyTable.
	 */
	private WatchedCurrencyPackage(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<WatchedCurrencyPackage> CREATOR = new Parcelable.Creator<WatchedCurrencyPackage>() {
		@Override
		public WatchedCurrencyPackage createFromParcel(Parcel in) {
			return new WatchedCurrencyPackage(in);
		}

		@Override
		public WatchedCurrencyPackage[] newArray(int size) {
			return new WatchedCurrencyPackage[size];
		}
	};

	@Override
	public HashMap<String, ? extends PackageList> getTables() {
		return getData().getTables();
	}
}
