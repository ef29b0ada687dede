/*
 * Holds one transaction's status kind and an optional integer interval. Simple XML fills the two
 * fields from the optional elements C1 and C2, and ignores unknown elements because the root is
 * not strict. For parcelling, the base entity's state is written first, then the status as a
 * string, then the interval as a boxed value. The private Parcel constructor reads these back in
 * the same order, so any change to the write order must be matched on the read side.
 */
package com.dorrebex.android.modules.transactionstatus;

import app.offline.OfflineCapable;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class TransactionStatus extends BaseEntity implements OfflineCapable, Parcelable {

	@Element(name = "C1", required = false)
	protected TransactionStatusKind transactionStatus;

	@Element(name = "C2", required = false)
	protected Integer nextStatusCheckInterval;

	public TransactionStatus() {
	}

	public TransactionStatusKind getTransactionStatus() {
		return transactionStatus;
	}

	public Integer getNextStatusCheckInterval() {
		return nextStatusCheckInterval;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TransactionStatus that = (TransactionStatus) o;

		// Each field is compared null-safely: two nulls count as equal, and one null against a
		// value does not.
		if (transactionStatus != null ? !transactionStatus.equals(that.transactionStatus) : that.transactionStatus != null) return false;
		if (nextStatusCheckInterval != null ? !nextStatusCheckInterval.equals(that.nextStatusCheckInterval) : that.nextStatusCheckInterval != null)
			return false;
		// The base entity is compared last, so two instances are equal only if the inherited state
		// matches too.
		return super.equals(o);

	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (transactionStatus != null ? transactionStatus.hashCode() : 0);
		result = 31 * result + (nextStatusCheckInterval != null ? nextStatusCheckInterval.hashCode() : 0);
		return result;
	}

	// Parcelable COMPATIBILITY

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		// The enum goes through ValueHelpers as a string, and stringToEnum in the private
		// constructor turns it back into the constant.
		dest.writeString(ValueHelpers.enumToString(transactionStatus));
		// writeValue writes a type tag before the value, so a null interval survives the round
		// trip.
		dest.writeValue(nextStatusCheckInterval);
	}

	public static final Parcelable.Creator<TransactionStatus> CREATOR = new Parcelable.Creator<TransactionStatus>() {
		@Override
		public TransactionStatus createFromParcel(Parcel inParcel) {
			return new TransactionStatus(inParcel);
		}

		@Override
		public TransactionStatus[] newArray(int size) {
			return new TransactionStatus[size];
		}
	};

	private TransactionStatus(Parcel inParcel) {
		super(inParcel);

		// Reads must mirror writeToParcel: base state, then status, then interval.
		transactionStatus = ValueHelpers.stringToEnum(TransactionStatusKind.class, inParcel.readString());
		nextStatusCheckInterval = (Integer) inParcel.readValue(ValueHelpers.CLASS_LOADER);
	}
}
