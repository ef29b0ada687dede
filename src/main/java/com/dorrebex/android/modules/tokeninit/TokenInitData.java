/*
 * Gives typed access to the table stored under TABLE_NAME in the inherited table map.
 * TokenInitDataSet adds that table on commit.
 */
package com.dorrebex.android.modules.tokeninit;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class TokenInitData extends BaseData {
	
	public static final String TABLE_NAME = "TIT";
	
	public static final Parcelable.Creator<TokenInitData> CREATOR = new Parcelable.Creator<TokenInitData>() {

		@Override
		public TokenInitData createFromParcel(Parcel in) {
			return new TokenInitData(in);
		}

		@Override
		public TokenInitData[] newArray(int size) {
			return new TokenInitData[size];
		}

	};

	public TokenInitData()
	{	
		super();	
	}

	@SuppressWarnings("deprecation")
	@Deprecated
	public TableImpl<TokenInit> getTokenInitTable(){
		return (TableImpl<TokenInit>)this.getTables().get(TABLE_NAME);
	}

	public TokenInit getTokenInit(){
			// Returns the first entry of that table and assumes commit has already added it. The
			// unchecked cast means a table of another element type under this key goes unnoticed
			// here.
			return ((TableImpl<TokenInit>)(this.getTables().get(TABLE_NAME))).getFirst();
	}

	
	@Override 
	public boolean equals(Object value){
		if (this==value)
			return true;
		if (value==null || this.getClass()!=value.getClass())
			return false;

		
		return super.equals(value);
	}

	private TokenInitData(Parcel in){
		super(in);
	}

}
