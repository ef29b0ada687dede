package com.dorrebex.android.modules.currency;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Class defining roles of the CurrencyName model entity.
 */
@Root(strict = false)
public class CurrencyName extends BaseEntity implements Parcelable {

	/**
	 * All five elements are optional, so any of these strings may be null after parsing.
	 */
	@Element(name = "C0", required = false)
	protected String iD;
	@Element(name = "C1", required = false)
	protected String iSOCode;
	@Element(name = "C2", required = false)
	protected String shortName;
	@Element(name = "C3", required = false)
	protected String longName;
	@Element(name = "C4", required = false)
	protected String countryName;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Equality needs all five strings to match, with two nulls counted as equal, plus the base
	 * fields.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		CurrencyName that = (CurrencyName) o;

		if (iD != null ? !iD.equals(that.iD) : that.iD != null) {
			return false;
		}
		if (iSOCode != null ? !iSOCode.equals(that.iSOCode) : that.iSOCode != null) {
			return false;
		}
		if (shortName != null ? !shortName.equals(that.shortName) : that.shortName != null) {
			return false;
		}
		if (longName != null ? !longName.equals(that.longName) : that.longName != null) {
			return false;
		}
		if (countryName != null ? !countryName.equals(that.countryName) : that.countryName != null) {
			return false;
		}

		return super.equals(o);
	}

	/**
	 * Method returning the country name
	 * 
	 * @return country name
	 */
	public String getCountryName() {
		return countryName;
	}

	/**
	 * Method returning the ID of the currency
	 * 
	 * @return ID of the currency
	 */
	public String getID() {
		return iD;
	}

	/**
	 * Method returning the ISO CODE of the currency
	 * 
	 * @return ISO CODE of the currency
	 */
	public String getISOCode() {
		return iSOCode;
	}

	/**
	 * Method returning the long name of the currency
	 * 
	 * @return long name of the currency
	 */
	public String getLongName() {
		return longName;
	}

	/**
	 * Method returning the short name of the currency
	 * 
	 * @return short name of the currency
	 */
	public String getShortName() {
		return shortName;
	}

	@Override
	public int hashCode() {
		// A null field contributes 0. This matches equals treating two nulls as equal.
		int result = super.hashCode();
		result = 31 * result + (iD != null ? iD.hashCode() : 0);
		result = 31 * result + (iSOCode != null ? iSOCode.hashCode() : 0);
		result = 31 * result + (shortName != null ? shortName.hashCode() : 0);
		result = 31 * result + (longName != null ? longName.hashCode() : 0);
		result = 31 * result + (countryName != null ? countryName.hashCode() : 0);
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The field order here is iD, iSOCode, shortName, longName, countryName. The Parcel
		// constructor reads them back by position, not by name. writeString accepts null.
		dest.writeString(this.iD);
		dest.writeString(this.iSOCode);
		dest.writeString(this.shortName);
		dest.writeString(this.longName);
		dest.writeString(this.countryName);
	}

	public static final Parcelable.Creator<CurrencyName> CREATOR = new Parcelable.Creator<CurrencyName>() {
		@Override
		public CurrencyName createFromParcel(Parcel source) {
			return new CurrencyName(source);
		}

		@Override
		public CurrencyName[] newArray(int size) {
			return new CurrencyName[size];
		}
	};

	public CurrencyName() {
		super();
	}

	/**
	 * Must read in the same order as writeToParcel; adding a field means adding it at the same
	 * position on both sides.
	 */
	private CurrencyName(Parcel in) {
		super(in);
		this.iD = in.readString();
		this.iSOCode = in.readString();
		this.shortName = in.readString();
		this.longName = in.readString();
		this.countryName = in.readString();
	}
}
