/*
 * Parses a TC document with Simple XML into two table fields, one of confirmation rows and one of
 * page descriptors. On commit, both tables are handed to the TransactionConfirmationData built in
 * the constructor. The constructor also passes new TransactionConfirmationParams, named by this
 * class's NAME, to the base package. getTables reaches the rows only once commit has moved the
 * tables into the data object.
 */
package com.dorrebex.android.modules.transactionconfirmation;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="TC" ,strict=false)
public class TransactionConfirmationPackage extends BankingPackage<TransactionConfirmationData> {

	public static final String NAME = "TC";
	
	public static final Parcelable.Creator<TransactionConfirmationPackage> CREATOR = new Parcelable.Creator<TransactionConfirmationPackage>() {

		@Override
		public TransactionConfirmationPackage createFromParcel(Parcel in) {
			return new TransactionConfirmationPackage(in);
		}

		@Override
		public TransactionConfirmationPackage[] newArray(int size) {
			return new TransactionConfirmationPackage[size];
		}

	};

	public TransactionConfirmationPackage(){
		super(new TransactionConfirmationParams());
		setData(new TransactionConfirmationData());
	}

	@ElementList(entry="R",name="TCF",required=false) private TableImpl<TransactionConfirmation> transactionConfirmationTable = new TableImpl<TransactionConfirmation>(TransactionConfirmationData.TABLE_NAME);
	/**
	 * Each table is built with its key constant, and its element name repeats that constant, so
	 * keep the two in step. Rows are R elements, and a missing list keeps the table built here.
	 */
	@ElementList(entry="R",name="PDS",required=false) private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(TransactionConfirmationData.PAGE_DESCRIPTOR_NAME);

	
	@SuppressWarnings("deprecation")
	@Override 
	public void commit(){
		super.commit();
		getData().addTable(transactionConfirmationTable);
		// Each field is cleared right after its table moves, which leaves the data object as the
		// only holder.
		transactionConfirmationTable=null;
		getData().addTable(pageDescriptorTable);
		pageDescriptorTable=null;
	}

	@SuppressWarnings("unchecked")
	@Override 
	public HashMap<String, ? extends PackageList> getTables(){
		return getData().getTables();
	}
	
	@SuppressWarnings("rawtypes")
	@Override 
	public boolean equals(Object value){
		if (this==value)
			return true;
		if (value==null || this.getClass()!=value.getClass())
			return false;

		
		return super.equals(value);
	}

	private TransactionConfirmationPackage(Parcel in){
		super(in);
	}

}
