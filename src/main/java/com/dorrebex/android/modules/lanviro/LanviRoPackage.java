/*
 * Root of the CC XML message. The reader fills the CCI, PSU and PDS lists of R rows into the table
 * fields. commit moves each table into the LanviRoData, where callers read them through getData or
 * getTables. The package is built with a PackageReader as its package info and a fresh data
 * object.
 */
package com.dorrebex.android.modules.lanviro;

import app.offline.PackageList;
import app.lanviro.PackageReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PackageSummary;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="CC",strict=false)
public class LanviRoPackage  extends BankingPackage<LanviRoData>{



	public static final String NAME = "CC";


	/**
	 * Optional lists with R row elements. Each name must equal both the TableImpl name and the
	 * LanviRoData key.
	 */
	@ElementList(name="CCI",required=false,entry="R")
	private TableImpl<LanviRo> lanviRoTable = new TableImpl<LanviRo>("CCI");

	@ElementList(name="PSU",required=false,entry="R")
	private TableImpl<PackageSummary> packageSummaryTable = new TableImpl<PackageSummary>("PSU");

	@ElementList(name="PDS",required=false,entry="R")
	private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>("PDS");

	@Override
	public void commit(){
		// The base commit runs first. Each field is then nulled as soon as its table is handed
		// off, so commit belongs after deserialization and a second call would pass null to
		// addTable.
		super.commit();
		getData().addTable( this.lanviRoTable );
		this.lanviRoTable = null;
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

	public LanviRoPackage(){
		super( new PackageReader());
		setData( new LanviRoData() );
	}

	private LanviRoPackage( Parcel source ){
		// State comes from BankingPackage; field initializers run after super(source), so the
		// table fields start as new empty tables.
		super( source );
	}

	@Override
	public HashMap<String,? extends PackageList> getTables(){
		return getData().getTables();
	}

	public static final Parcelable.Creator<LanviRoPackage> CREATOR = new Parcelable.Creator<LanviRoPackage>(){
		@Override
		public LanviRoPackage createFromParcel( Parcel parcel ){
			return new LanviRoPackage( parcel );
		}

		@Override
		public LanviRoPackage[] newArray( int size ){
			return new LanviRoPackage[size];
		}
	};

}
