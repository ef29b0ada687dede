/*
 * Root of the CT XML message. The reader fills three optional lists of R rows into the table
 * fields. commit then moves each table into a CreditHistoryData, where callers read them through
 * getData or getTables; after that the package's own fields are null.
 */
package com.dorrebex.android.modules.credithistory;

import app.offline.PackageList;
import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PackageSummary;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="CT",strict=false)
public class CreditHistoryPackage extends BankingPackage<CreditHistoryData>{

	
public static final String NAME = "CT";
	
	/**
	 * Each list's element name, TableImpl name and CreditHistoryData key are the same string,
	 * which is how the committed tables are later found by key.
	 */
	@ElementList(name="CTI",required=false,entry="R")
	private TableImpl<CreditHistory> creditHistoryTable = new TableImpl<CreditHistory>("CTI");
	
	@ElementList(name="PSU",required=false,entry="R")
	private TableImpl<PackageSummary> packageSummaryTable = new TableImpl<PackageSummary>("PSU");
	
	@ElementList(name="PDS",required=false,entry="R")
	private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>("PDS");
	
	@Override
	public void commit(){
		// The base commit runs before the tables are added. Each field is nulled right after it is
		// handed off, so a second commit would pass null to addTable.
		super.commit();
		getData().addTable( this.creditHistoryTable );
		this.creditHistoryTable = null;
		getData().addTable( this.packageSummaryTable );
		this.packageSummaryTable = null;
		getData().addTable( this.pageDescriptorTable );
		this.pageDescriptorTable = null;
	}
	
	@Override
	public boolean equals( Object o ){
		if ( this == o ) return true;
		if ( o == null || getClass() != o.getClass() ) return false;
		return super.equals( o );
	}
	
	public CreditHistoryPackage(){
		super( new PagedPackageInfoImpl<>(NAME) );
		setData( new CreditHistoryData() );
	}
	
	private CreditHistoryPackage( Parcel source ){
		// State comes from BankingPackage; field initializers run after super(source), so the
		// table fields start as new empty tables.
		super( source );
	}
	
	@Override
	public HashMap<String,? extends PackageList> getTables(){
		return getData().getTables();
	}
	
	public static final Parcelable.Creator<CreditHistoryPackage> CREATOR = new Parcelable.Creator<CreditHistoryPackage>(){
		@Override
		public CreditHistoryPackage createFromParcel( Parcel parcel ){
			return new CreditHistoryPackage( parcel );
		}
		
		@Override
		public CreditHistoryPackage[] newArray( int size ){
			return new CreditHistoryPackage[size];
		}
	};
	
}
