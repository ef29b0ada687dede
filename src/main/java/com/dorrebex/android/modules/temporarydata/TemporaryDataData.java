/*
 * Gives typed access to the table stored under TABLE_NAME in the inherited table map.
 * TemporaryDataDataSet's commit is what adds that table.
 */
package com.dorrebex.android.modules.temporarydata;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class TemporaryDataData extends BaseData {
	
	public static final String TABLE_NAME = "XTD";
	
	public static final Parcelable.Creator<TemporaryDataData> CREATOR = new Parcelable.Creator<TemporaryDataData>() {

		@Override
		public TemporaryDataData createFromParcel(Parcel in) {
			return new TemporaryDataData(in);
		}

		@Override
		public TemporaryDataData[] newArray(int size) {
			return new TemporaryDataData[size];
		}

	};

	public TemporaryDataData()
	{	
		super();	
	}

	@SuppressWarnings("deprecation")
	@Deprecated
	public TableImpl<TemporaryData> getTemporaryDataTable(){
		return (TableImpl<TemporaryData>)this.getTables().get(TABLE_NAME);
	}

	public TemporaryData getTemporaryData(){
			// Assumes a table was already added under TABLE_NAME and returns its first row. The
			// cast is unchecked, so a table of another element type under this key is not caught
			// here.
			return ((TableImpl<TemporaryData>)(this.getTables().get(TABLE_NAME))).getFirst();
	}

	
	@Override 
	public boolean equals(Object value){
		if (this==value)
			return true;
		if (value==null || this.getClass()!=value.getClass())
			return false;

		
		return super.equals(value);
	}

	private TemporaryDataData(Parcel in){
		super(in);
	}

}
