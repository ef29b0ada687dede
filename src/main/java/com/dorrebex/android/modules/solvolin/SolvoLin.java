/*
 * An XML- and Parcel-mapped agreement record: Simple XML fills six fields from child elements C2
 * to C7, and the non-strict root lets it skip unknown ones. Getters return the stored values, and
 * isPermitted checks one bit of the base entity's capability set. equals and hashCode cover the
 * six fields plus base state, and writeToParcel and the private Parcel constructor must keep one
 * matching field order.
 */
package com.dorrebex.android.modules.solvolin;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.model.data.BaseEntity;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class SolvoLin extends BaseEntity implements Parcelable {

	/**
	 * Every element is optional, so any field may be null after parsing.
	 */
	@Element(name = "C2", required = false)
	protected String provider;

	/**
	 * The two dates are never checked against each other here, so either may be null on its own.
	 */
	@Element(name = "C3", required = false)
	protected Date startDate;

	@Element(name = "C4", required = false)
	protected Date endDate;

	@Element(name = "C5", required = false)
	protected String paymentTitle;

	@Element(name = "C6", required = false)
	protected String agreementStatus;

	@Element(name = "C7", required = false)
	protected String agreementName;

	public String getAgreementName() {
		return agreementName;
	}

	public String getAgreementStatus() {
		return agreementStatus;
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getPaymentTitle() {
		return paymentTitle;
	}

	public String getProvider() {
		return provider;
	}

	public Date getStartDate() {
		return startDate;
	}

	/**
	 * The enum ordinal is the bit index; reordering Capability constants changes which bit each
	 * one tests.
	 */
	public boolean isPermitted(Capability action) {
		return capabilities.isSet(action.ordinal());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		SolvoLin agreement = (SolvoLin) o;

		// Two nulls count as equal and null against non-null as different; base equality is
		// checked last.
		if (provider != null ? !provider.equals(agreement.provider) : agreement.provider != null) return false;
		if (startDate != null ? !startDate.equals(agreement.startDate) : agreement.startDate != null) return false;
		if (endDate != null ? !endDate.equals(agreement.endDate) : agreement.endDate != null) return false;
		if (paymentTitle != null ? !paymentTitle.equals(agreement.paymentTitle) : agreement.paymentTitle != null) return false;
		if (agreementStatus != null ? !agreementStatus.equals(agreement.agreementStatus) : agreement.agreementStatus != null) return false;
		if (agreementName != null ? !agreementName.equals(agreement.agreementName) : agreement.agreementName != null) return false;

		return super.equals(o);
	}

	@Override
	public int hashCode() {
		// Base hash first, then each field with the multiply-by-31 step and 0 for null, consistent
		// with equals.
		int result = super.hashCode();
		result = 31 * result + (provider != null ? provider.hashCode() : 0);
		result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
		result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
		result = 31 * result + (paymentTitle != null ? paymentTitle.hashCode() : 0);
		result = 31 * result + (agreementStatus != null ? agreementStatus.hashCode() : 0);
		result = 31 * result + (agreementName != null ? agreementName.hashCode() : 0);
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields first; the Parcel constructor must read in this same order after super(in).
		super.writeToParcel(dest, flags);
		dest.writeString(provider);
		// writeValue records the type, so null dates round-trip and come back through readValue.
		dest.writeValue(startDate);
		dest.writeValue(endDate);
		dest.writeString(paymentTitle);
		dest.writeString(agreementStatus);
		dest.writeString(agreementName);
	}

	public SolvoLin() {
		super();
	}

	private SolvoLin(Parcel in) {
		super(in);
		provider = in.readString();
		// The cast depends on a Date or null sitting at this position in the Parcel.
		startDate = (Date) in.readValue(ValueHelpers.classLoader);
		endDate = (Date) in.readValue(ValueHelpers.classLoader);
		paymentTitle = in.readString();
		agreementStatus = in.readString();
		agreementName = in.readString();
	}

	/**
	 * Android finds this public static field by name to rebuild agreements from a Parcel.
	 */
	public static final Parcelable.Creator<SolvoLin> CREATOR = new Parcelable.Creator<SolvoLin>() {

		@Override
		public SolvoLin[] newArray(int size) {
			return new SolvoLin[size];
		}

		@Override
		public SolvoLin createFromParcel(Parcel source) {
			return new SolvoLin(source);
		}

	};

}
