/*
 * Deserializes a transaction status response. Simple XML fills one table from the element OSS,
 * with one R entry per row. commit then moves that table into the TransactionStatusData created by
 * the constructor. After commit the field is null and the data object holds the table, which
 * getTables reads from.
 */
package com.dorrebex.android.modules.transactionstatus;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class TransactionStatusDataSet extends DataSet<TransactionStatusData> {

	/**
	 * Shares the constant with TransactionStatusData, so the XML element name and the table key
	 * stay the same.
	 */
	@ElementList(entry = "R", name = TransactionStatusData.TRANSACTION_STATUS_TABLE, required = false)
	private TableImpl<TransactionStatus> transactionStatusTable = new TableImpl<TransactionStatus>(TransactionStatusData.TRANSACTION_STATUS_TABLE);

	@Override
	public void commit() {
		super.commit();

		getData().addTable(transactionStatusTable);
		// Clearing the field leaves the data object as the only holder of the table, so commit is
		// meant to run once, after parsing.
		transactionStatusTable = null;
	}

	/**
	 * Data set name handed to the base constructor.
	 */
	public static final String NAME = "OS";

	public TransactionStatusDataSet() {
		super(NAME);
		setData(new TransactionStatusData());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		return super.equals(o);
	}

	// Parcelable COMPATIBILITY

	private TransactionStatusDataSet(Parcel source) {
		// Only the base reads the parcel, and the table field keeps its fresh empty initializer.
		super(source);
	}

	@Override
	@SuppressWarnings("unchecked")
	public HashMap<String, ? extends PackageList> getTables() {
		// Delegates to the data object, so only tables that commit has added are visible.
		return getData().getTables();
	}

	public static final Parcelable.Creator<TransactionStatusDataSet> CREATOR = new Creator<TransactionStatusDataSet>() {
		@Override
		public TransactionStatusDataSet[] newArray(int size) {
			return new TransactionStatusDataSet[size];
		}

		@Override
		public TransactionStatusDataSet createFromParcel(Parcel inParcel) {
			return new TransactionStatusDataSet(inParcel);
		}
	};
}
