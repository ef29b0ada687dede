/*
 * Parses the XT root element with Simple XML and collects its rows into a table field. On commit,
 * that table is handed to the TemporaryDataData created in the constructor. Afterwards the rows
 * are reached only through the data object, so commit must run before getTables or
 * getTemporaryData can see them.
 */
package com.dorrebex.android.modules.temporarydata;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="XT" ,strict=false)
public class TemporaryDataDataSet extends DataSet<TemporaryDataData> {

	public static final String NAME = "XT";
	
	public static final Parcelable.Creator<TemporaryDataDataSet> CREATOR = new Parcelable.Creator<TemporaryDataDataSet>() {

		@Override
		public TemporaryDataDataSet createFromParcel(Parcel in) {
			return new TemporaryDataDataSet(in);
		}

		@Override
		public TemporaryDataDataSet[] newArray(int size) {
			return new TemporaryDataDataSet[size];
		}

	};

	public TemporaryDataDataSet(){
		super(NAME);
		setData(new TemporaryDataData());
	}

	/**
	 * The element name repeats TemporaryDataData.TABLE_NAME, the key the table is built with, so
	 * keep the two in step. Each row is an R element, and if the list is absent the table built
	 * here is kept.
	 */
	@ElementList(entry="R",name="XTD",required=false) private TableImpl<TemporaryData> temporaryDataTable = new TableImpl<TemporaryData>(TemporaryDataData.TABLE_NAME);

	
	@SuppressWarnings("deprecation")
	@Override 
	public void commit(){
		super.commit();
		getData().addTable(temporaryDataTable);
		// Cleared so that after commit the rows live only in the data object.
		temporaryDataTable=null;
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

	private TemporaryDataDataSet(Parcel in){
		super(in);
	}

}
