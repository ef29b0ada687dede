/*
 * Holds a currency record's flags and its number of decimal places, read from the optional XML
 * elements C1 and C2 and carried between Android components as a Parcelable. Equality and hash
 * code combine these two fields with the BaseEntity state from the superclass. writeToParcel and
 * the private parcel constructor must agree on order: base state first, then flags, then decimal
 * places.
 */
package com.dorrebex.android.modules.currency;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Hex;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Class defining roles of the Currency model entity.
 */
@Root(strict = false)
public class Currency extends BaseEntity implements Parcelable {

	/**
	 * Both elements are optional, so either field stays null when its element is absent, and
	 * equals, hashCode and the parcel code each handle that null.
	 */
	@Element(name = "C1", required = false)
	protected Hex flags;
	@Element(name = "C2", required = false)
	protected Integer numberOfDecimalPlaces;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		Currency currency = (Currency) o;

		// Two null flags count as equal, while null against a non-null value is unequal; decimal
		// places are compared by the same rule.
		if (flags != null ? !flags.equals(currency.flags) : currency.flags != null) {
			return false;
		}
		if (numberOfDecimalPlaces != null ? !numberOfDecimalPlaces.equals(currency.numberOfDecimalPlaces)
				: currency.numberOfDecimalPlaces != null) {
			return false;
		}

		return super.equals(o);
	}

	/**
	 * Method returning currency flags
	 * 
	 * @return Currency flags
	 */
	public Hex getFlags() {
		return flags;
	}

	/**
	 * Method returning number of decimal places
	 * 
	 * @return number of decimal places
	 */
	public Integer getNumberOfDecimalPlaces() {
		return numberOfDecimalPlaces;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (flags != null ? flags.hashCode() : 0);
		result = 31 * result + (numberOfDecimalPlaces != null ? numberOfDecimalPlaces.hashCode() : 0);
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The int parameter named flags hides the field, so this.flags is needed to reach the Hex
		// value, and the parameter is passed on as the parcel write flags.
		dest.writeParcelable(this.flags, flags);
		// writeValue stores a type tag with the value, so a null Integer comes back as null from
		// readValue.
		dest.writeValue(this.numberOfDecimalPlaces);
	}

	public static final Parcelable.Creator<Currency> CREATOR = new Parcelable.Creator<Currency>() {
		@Override
		public Currency createFromParcel(Parcel source) {
			return new Currency(source);
		}

		@Override
		public Currency[] newArray(int size) {
			return new Currency[size];
		}
	};

	public Currency() {
		super();
	}

	/**
	 * Reads must follow the exact order of writeToParcel, or each value lands in the wrong field
	 * or fails its cast.
	 */
	private Currency(Parcel in) {
		super(in);
		final ClassLoader classLoader = ValueHelpers.classLoader;
		this.flags = in.readParcelable(classLoader);
		this.numberOfDecimalPlaces = (Integer) in.readValue(classLoader);
	}
}
