/*
 * Holds one record whose only payload is a Dictionary, read from XML by Simple and passed between
 * Android components as a Parcelable. writeToParcel writes the base entity state and then the
 * dictionary. The private constructor reads them back in that same order, so any change to one
 * side must be made on the other too.
 */
package com.dorrebex.android.modules.temporarydata;

import app.offline.OfflineCapable;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict=false) 
public class TemporaryData extends BaseEntity implements OfflineCapable,Parcelable {

	public static final Parcelable.Creator<TemporaryData> CREATOR = new Parcelable.Creator<TemporaryData>() {

		@Override
		public TemporaryData createFromParcel(Parcel in) {
			return new TemporaryData(in);
		}

		@Override
		public TemporaryData[] newArray(int size) {
			return new TemporaryData[size];
		}

	};

	/**
	 * Optional in XML. When the element is missing the field stays null, and hashCode and equals
	 * treat null as a value of its own.
	 */
	@Element(name="C0",required=false) protected Dictionary tempData;
	
	public Dictionary getTempData()
	{
		return tempData;
	}
	
	@SuppressWarnings("rawtypes")
	@Override 
	public int hashCode(){
		int hash=0;
		int ret=super.hashCode();
		
		hash = (((java.lang.Object)this.tempData)==null) ? 0 : this.tempData.hashCode() ;
		// Example: a base hash of 7 and a dictionary hash of 10 give 31*7+10 = 217. Int overflow
		// simply wraps.
		return 31 *ret + hash;
	}

	@SuppressWarnings("rawtypes")
	@Override 
	public boolean equals(Object value){
		if (this==value)
			return true;
		// Requires the exact same class, so an instance of a subclass never compares equal.
		if (value==null || this.getClass()!=value.getClass())
			return false;
			
		TemporaryData typedValue=(TemporaryData)value;
		if (!(((java.lang.Object)this.tempData)==null ? ((java.lang.Object)typedValue.tempData)==null : this.tempData.equals(typedValue.tempData))) 
        {
			return false;
		}

		
		return super.equals(value);
	}

	@Override 
	public void writeToParcel(Parcel out, int flags){
		super.writeToParcel(out,flags);
		out.writeParcelable( tempData,flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public TemporaryData(){
		super();
	}

	private TemporaryData(Parcel in){
		super(in);
		tempData = in.readParcelable(ValueHelpers.classLoader);
		
	}

}
