/*
 * Reads a Simple XML document whose rows fill the tokenInitTable field. On commit, that table
 * moves into the TokenInitData created in the constructor. NAME is passed to the base class, and
 * the root annotation carries no name of its own. After commit, the data object and getTables are
 * the only way to reach the rows.
 */
package com.dorrebex.android.modules.tokeninit;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict=false)
public class TokenInitDataSet extends DataSet<TokenInitData> {

	public static final String NAME = "TI";
	
	public static final Parcelable.Creator<TokenInitDataSet> CREATOR = new Parcelable.Creator<TokenInitDataSet>() {

		@Override
		public TokenInitDataSet createFromParcel(Parcel in) {
			return new TokenInitDataSet(in);
		}

		@Override
		public TokenInitDataSet[] newArray(int size) {
			return new TokenInitDataSet[size];
		}

	};

	public TokenInitDataSet(){
		super(NAME);
		setData(new TokenInitData());
	}

	/**
	 * The element name repeats TokenInitData.TABLE_NAME, the key the table is built with. Rows
	 * arrive as R elements, and a missing list leaves this table in place.
	 */
	@ElementList(entry="R",name="TIT",required=false) private TableImpl<TokenInit> tokenInitTable = new TableImpl<TokenInit>(TokenInitData.TABLE_NAME);

	
	@SuppressWarnings("deprecation")
	@Override 
	public void commit(){
		super.commit();
		getData().addTable(tokenInitTable);
		// Cleared once the table has moved into the data object.
		tokenInitTable=null;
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

	private TokenInitDataSet(Parcel in){
		super(in);
	}

}
