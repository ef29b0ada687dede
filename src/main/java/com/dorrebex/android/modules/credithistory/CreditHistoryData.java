/*
 * Gives typed access to the tables that CreditHistoryPackage.commit places in the inherited table
 * map, each getter looking up one key and casting the result.
 */
package com.dorrebex.android.modules.credithistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PackageSummary;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class CreditHistoryData extends BaseData{

	/**
	 * The getters look tables up by literal strings, not by these constants, so a key change has
	 * to be made in both places.
	 */
	public static final String creditHistoryTableKey = "CTI";
	
	public static final String packageSummaryTableKey = "PSU";
	
	public static final String pageDescriptorTableKey = "PDS";
	
	public TableImpl<CreditHistory> getCreditHistoryTable(){
		// Unchecked cast; the result is null if no table was added under this key.
		return (TableImpl<CreditHistory>) getTables().get( "CTI" );
	}
	
	public TableImpl<PackageSummary> getPackageSummaryTable(){
		return (TableImpl<PackageSummary>) getTables().get( "PSU" );
	}
	
	public PageDescriptor getPageDescriptor(){
		// Needs the PDS table to be present: if it is missing, table is null and getFirst throws a
		// NullPointerException.
		TableImpl<PageDescriptor> table = (TableImpl<PageDescriptor>) getTables().get( "PDS" );
		return table.getFirst();
	}
	
	@Deprecated
	public TableImpl<PageDescriptor> getPageDescriptorTable(){
		return (TableImpl<PageDescriptor>) getTables().get( "PDS" );
	}
	
	@Override
	public boolean equals( Object o ){
		if ( this == o ) return true;
		if ( o == null || getClass() != o.getClass() ) return false;
		return super.equals( o );
	}
	
	public CreditHistoryData(){
	}
	
	private CreditHistoryData( Parcel source ){
		super( source );
	}
	
	public static final Parcelable.Creator<CreditHistoryData> CREATOR = new Parcelable.Creator<CreditHistoryData>(){
		@Override
		public CreditHistoryData createFromParcel( Parcel parcel ){
			return new CreditHistoryData( parcel );
		}
		
		@Override
		public CreditHistoryData[] newArray( int size ){
			return new CreditHistoryData[size];
		}
	};
	
}
