/*
 * An XML- and Parcel-mapped record of one shipment: Simple XML fills the seven fields from child
 * elements C2 to C8, and the non-strict root lets it skip elements it does not know. Android
 * parceling copies the same fields across process boundaries. Getters return the stored values,
 * and isPermitted tests one bit in the capability set that the base entity holds. equals and
 * hashCode cover the seven fields plus base state, and writeToParcel and the private Parcel
 * constructor must handle the fields in one matching order.
 */
package com.dorrebex.android.modules.invobilshipment;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class DornevikShipment extends BaseEntity implements Parcelable {

	/**
	 * Every element is optional, so any field may still be null after parsing, and equals,
	 * hashCode and parceling each handle null.
	 */
	@Element(name = "C2", required = false)
	protected String shipmentName;

	@Element(name = "C3", required = false)
	protected String provider;

	@Element(name = "C4", required = false)
	protected Date date;

	@Element(name = "C5", required = false)
	protected BigDecimal amount;

	/**
	 * The three counts are kept as strings exactly as read; nothing here parses or checks them as
	 * numbers.
	 */
	@Element(name = "C6", required = false)
	protected String requestCount;

	@Element(name = "C7", required = false)
	protected String accountsCount;

	@Element(name = "C8", required = false)
	protected String attachmentsCount;

	public String getAccountsCount() {
		return accountsCount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getAttachmentsCount() {
		return attachmentsCount;
	}

	public Date getDate() {
		return date;
	}

	public String getProvider() {
		return provider;
	}

	public String getRequestCount() {
		return requestCount;
	}

	public String getShipmentName() {
		return shipmentName;
	}

	/**
	 * The enum's ordinal is used as the bit index, so reordering Capability constants changes
	 * which bit each one tests; for example, the third constant checks bit 2.
	 */
	public boolean isPermitted(Capability action) {
		return capabilities.isSet(action.ordinal());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		DornevikShipment shipment = (DornevikShipment) o;

		// Each comparison counts two nulls as equal and null against non-null as different; the
		// base entity's equality is checked last.
		if (shipmentName != null ? !shipmentName.equals(shipment.shipmentName) : shipment.shipmentName != null) return false;
		if (provider != null ? !provider.equals(shipment.provider) : shipment.provider != null) return false;
		if (date != null ? !date.equals(shipment.date) : shipment.date != null) return false;
		// BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two shipments
		// unequal.
		if (amount != null ? !amount.equals(shipment.amount) : shipment.amount != null) return false;
		if (requestCount != null ? !requestCount.equals(shipment.requestCount) : shipment.requestCount != null) return false;
		if (accountsCount != null ? !accountsCount.equals(shipment.accountsCount) : shipment.accountsCount != null) return false;
		if (attachmentsCount != null ? !attachmentsCount.equals(shipment.attachmentsCount) : shipment.attachmentsCount != null) return false;

		return super.equals(o);
	}

	@Override
	public int hashCode() {
		// Starts from the base hash and folds in each field with the multiply-by-31 step, using 0
		// for null, so objects that are equal under equals get the same hash.
		int result = super.hashCode();
		result = 31 * result + (shipmentName != null ? shipmentName.hashCode() : 0);
		result = 31 * result + (provider != null ? provider.hashCode() : 0);
		result = 31 * result + (date != null ? date.hashCode() : 0);
		result = 31 * result + (amount != null ? amount.hashCode() : 0);
		result = 31 * result + (requestCount != null ? requestCount.hashCode() : 0);
		result = 31 * result + (accountsCount != null ? accountsCount.hashCode() : 0);
		result = 31 * result + (attachmentsCount != null ? attachmentsCount.hashCode() : 0);
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields go first, and the Parcel constructor reads them back through super(in)
		// before its own fields, in exactly this order.
		super.writeToParcel(dest, flags);
		dest.writeString(shipmentName);
		dest.writeString(provider);
		// Date and BigDecimal go through writeValue, which records the type, so null values also
		// round-trip.
		dest.writeValue(date);
		dest.writeValue(amount);
		dest.writeString(requestCount);
		dest.writeString(accountsCount);
		dest.writeString(attachmentsCount);
	}

	public DornevikShipment() {
		super();
	}

	private DornevikShipment(Parcel in) {
		super(in);
		shipmentName = in.readString();
		provider = in.readString();
		// The cast depends on a Date or null having been written at this position; changing the
		// write order breaks it.
		date = (Date) in.readValue(ValueHelpers.classLoader);
		amount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
		requestCount = in.readString();
		accountsCount = in.readString();
		attachmentsCount = in.readString();
	}

	/**
	 * Android looks up this public static field by name to rebuild shipments from a Parcel.
	 */
	public static final Parcelable.Creator<DornevikShipment> CREATOR = new Parcelable.Creator<DornevikShipment>() {

		@Override
		public DornevikShipment[] newArray(int size) {
			return new DornevikShipment[size];
		}

		@Override
		public DornevikShipment createFromParcel(Parcel source) {
			return new DornevikShipment(source);
		}

	};

}
