/*
 * Gives typed access to two tables in the inherited table map. One holds TransactionConfirmation
 * rows under TABLE_NAME and the other holds PageDescriptor rows under PAGE_DESCRIPTOR_NAME.
 * TransactionConfirmationPackage adds both tables on commit.
 */
package com.dorrebex.android.modules.transactionconfirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class TransactionConfirmationData extends BaseData {
	
	public static final String TABLE_NAME = "TCF";
	public static final String PAGE_DESCRIPTOR_NAME = "PDS";
	
	public static final Parcelable.Creator<TransactionConfirmationData> CREATOR = new Parcelable.Creator<TransactionConfirmationData>() {

		@Override
		public TransactionConfirmationData createFromParcel(Parcel in) {
			return new TransactionConfirmationData(in);
		}

		@Override
		public TransactionConfirmationData[] newArray(int size) {
			return new TransactionConfirmationData[size];
		}

	};

	public TransactionConfirmationData()
	{	
		super();	
	}

	/**
	 * Returns the whole table rather than a single row. The cast is unchecked, so the element type
	 * is only enforced when rows are used.
	 */
	public TableImpl<TransactionConfirmation> getTransactionConfirmationTable(){
		return (TableImpl<TransactionConfirmation>)this.getTables().get(TABLE_NAME);
	}

	@SuppressWarnings("deprecation")
	@Deprecated
	public TableImpl<PageDescriptor> getPageDescriptorTable(){
		return (TableImpl<PageDescriptor>)this.getTables().get(PAGE_DESCRIPTOR_NAME);
	}

	public PageDescriptor getPageDescriptor(){
			// Takes the first PageDescriptor row and assumes commit has already added the table
			// under PAGE_DESCRIPTOR_NAME.
			return ((TableImpl<PageDescriptor>)(this.getTables().get(PAGE_DESCRIPTOR_NAME))).getFirst();
	}
	
	@Override 
	public boolean equals(Object value){
		if (this==value)
			return true;
		if (value==null || this.getClass()!=value.getClass())
			return false;

		
		return super.equals(value);
	}

	private TransactionConfirmationData(Parcel in){
		super(in);
	}

}
