/*
 * Holds one currency code and a watched flag, loaded from the optional XML elements C0 and C1 or
 * restored from a Parcel. equals and hashCode both cover these two fields plus the BaseEntity
 * state. The parcel write and the private Parcel constructor must handle the fields in the same
 * order.
 */
package com.dorrebex.android.modules.watchedcurrency;

import app.parcel.CurrencyCode;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * With strict = false, the XML may carry elements this class does not map; either field may be
 * absent and then stays null.
 */
@Root(strict = false)
public class WatchedCurrency extends BaseEntity implements Parcelable {

	@Element(name = "C0", required = false)
	protected CurrencyCode currency;

	@Element(name = "C1", required = false)
	protected Boolean watched;

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		WatchedCurrency watchedCurrency = (WatchedCurrency) o;

		if (currency != null ? !currency.equals(watchedCurrency.currency) : watchedCurrency.currency != null) {
			return false;
		}
		if (watched != null ? !watched.equals(watchedCurrency.watched) : watchedCurrency.watched != null) {
			return false;
		}

		return super.equals(o);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// The same fields that equals compares are mixed in here, so equal objects get equal
		// hashes.
		result = 31 * result + (currency != null ? currency.hashCode() : 0);
		result = 31 * result + (watched != null ? watched.hashCode() : 0);
		return result;
	}

	public CurrencyCode getCurrency() {
		return currency;
	}

	public Boolean getWatched() {
		return watched;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base state goes first, then the currency as its string code, then watched through
		// writeValue, which also accepts null; the Parcel constructor reads them back in exactly
		// this order.
		super.writeToParcel(dest, flags);
		dest.writeString(ValueHelpers.codeOf(currency));
		dest.writeValue(watched);
	}

	public WatchedCurrency() {
	}

	private WatchedCurrency(Parcel in) {
		super(in);
		currency = ValueHelpers.codeFromString(in.readString());
		watched = (Boolean) in.readValue(ValueHelpers.classLoader);
	}

	public static final Parcelable.Creator<WatchedCurrency> CREATOR = new Parcelable.Creator<WatchedCurrency>() {
		public WatchedCurrency createFromParcel(Parcel in) {
			return new WatchedCurrency(in);
		}

		public WatchedCurrency[] newArray(int size) {
			return new WatchedCurrency[size];
		}
	};
}
