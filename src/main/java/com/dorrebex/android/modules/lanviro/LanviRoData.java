/*
 * Holds no state of its own beyond what BaseData keeps, so equality and the Parcel round trip are
 * left entirely to BaseData.
 */
package com.dorrebex.android.modules.lanviro;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PackageSummary;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Typed access to the tables that LanviRoPackage.commit adds, keyed by table name.
 */
public class LanviRoData extends BaseData{

	/**
	 * The getters use literal strings rather than these constants, so a key change must be made in
	 * both places.
	 */
	public static final String lanviRoTableKey = "CCI";
	
	public static final String packageSummaryTableKey = "PSU";
	
	public static final String pageDescriptorTableKey = "PDS";
	
	public TableImpl<LanviRo> getLanviRoTable(){
		// Unchecked cast; the result is null if commit has not added a table under this key.
		return (TableImpl<LanviRo>) getTables().get( "CCI" );
	}
	
	public TableImpl<PackageSummary> getPackageSummaryTable(){
		return (TableImpl<PackageSummary>) getTables().get( "PSU" );
	}
	
	public PageDescriptor getPageDescriptor(){
		// Requires the PDS table to be present: if it is missing, table is null and getFirst
		// throws a NullPointerException.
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
	
	public LanviRoData(){
	}
	
	private LanviRoData( Parcel source ){
		super( source );
	}
	
	public static final Parcelable.Creator<LanviRoData> CREATOR = new Parcelable.Creator<LanviRoData>(){
		@Override
		public LanviRoData createFromParcel( Parcel parcel ){
			return new LanviRoData( parcel );
		}
		
		@Override
		public LanviRoData[] newArray( int size ){
			return new LanviRoData[size];
		}
	};
	
}
