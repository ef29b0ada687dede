/*
 * Holds the parsed tables of a transaction status response, keyed by table name, and reads the
 * status row from them. The data set's commit adds the table here.
 */
package com.dorrebex.android.modules.transactionstatus;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class TransactionStatusData extends BaseData {

	/**
	 * Used both as the key in the table map and as the XML element name in
	 * TransactionStatusDataSet.
	 */
	public static final String TRANSACTION_STATUS_TABLE = "OSS";

	public TransactionStatus getTransactionStatus() {
		// Takes only the first row, so the response is handled as a single status.
		return (TransactionStatus) getTables().get(TRANSACTION_STATUS_TABLE).getFirst();
	}

	@Deprecated
	public TableImpl<TransactionStatus> getTransactionStatusTable() {
		return getTables().get(TRANSACTION_STATUS_TABLE);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		// There are no fields of its own, so after the exact class check equality is the base's.
		return super.equals(o);

	}

	// Parcelable COMPATIBILITY

	public TransactionStatusData() {
	}

	public static final Parcelable.Creator<TransactionStatusData> CREATOR = new Parcelable.Creator<TransactionStatusData>() {
		@Override
		public TransactionStatusData createFromParcel(Parcel inParcel) {
			return new TransactionStatusData(inParcel);
		}

		@Override
		public TransactionStatusData[] newArray(int size) {
			return new TransactionStatusData[size];
		}
	};

	private TransactionStatusData(Parcel inParcel) {
		super(inParcel);
	}
}
