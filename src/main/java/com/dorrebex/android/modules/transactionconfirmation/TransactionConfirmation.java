/*
 * Holds one record with a Base64 payload and a file name, both optional Simple XML elements. It is
 * Parcelable so it can travel between Android components. writeToParcel writes the base state, the
 * Base64 value and the name. The private constructor reads them back in exactly that order.
 * hashCode and equals compare both fields and then defer to the base entity.
 */
package com.dorrebex.android.modules.transactionconfirmation;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Base64;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict=false)
public class TransactionConfirmation extends BaseEntity implements Parcelable {

	public static final Parcelable.Creator<TransactionConfirmation> CREATOR = new Parcelable.Creator<TransactionConfirmation>() {

		@Override
		public TransactionConfirmation createFromParcel(Parcel in) {
			return new TransactionConfirmation(in);
		}

		@Override
		public TransactionConfirmation[] newArray(int size) {
			return new TransactionConfirmation[size];
		}

	};

	/**
	 * Either field may be null when its element is absent from the XML. hashCode and equals treat
	 * null as a value.
	 */
	@Element(name="C0",required=false) protected Base64 rawData;
	@Element(name="C1",required=false) protected String fileName;
	
	public Base64 getRawData() {
		return rawData;
	}
	
	public String getFileName() {
		return fileName;
	}
	
	@SuppressWarnings("rawtypes")
	@Override 
	public int hashCode(){
		int hash=0;
		int ret=super.hashCode();
		
		hash = (((java.lang.Object)this.rawData)==null) ? 0 : this.rawData.hashCode() ;
		ret = 31 *ret + hash;
		hash = (((java.lang.Object)this.fileName)==null) ? 0 : this.fileName.hashCode() ;
		// Example: a base hash of 2, a null rawData (counted as 0) and a name hash of 5 give
		// 31*(31*2+0)+5 = 1927.
		return 31 *ret + hash;
	}

	@SuppressWarnings("rawtypes")
	@Override 
	public boolean equals(Object value){
		if (this==value)
			return true;
		// Requires the exact same class, so a subclass instance never compares equal.
		if (value==null || this.getClass()!=value.getClass())
			return false;
			
		TransactionConfirmation typedValue=(TransactionConfirmation)value;
		if (!(((java.lang.Object)this.rawData)==null ? ((java.lang.Object)typedValue.rawData)==null : this.rawData.equals(typedValue.rawData))) 
        {
			return false;
		}
		if (!(((java.lang.Object)this.fileName)==null ? ((java.lang.Object)typedValue.fileName)==null : this.fileName.equals(typedValue.fileName))) 
        {
			return false;
		}

		
		return super.equals(value);
	}

	@Override 
	public void writeToParcel(Parcel out, int flags){
		super.writeToParcel(out,flags);
		out.writeParcelable( rawData,flags);
		out.writeString(fileName);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public TransactionConfirmation(){
		super();
	}

	private TransactionConfirmation(Parcel in){
		super(in);
		// Must read in the order writeToParcel wrote: base state, then rawData, then fileName. A
		// mismatch shifts every later value.
		rawData = in.readParcelable(ValueHelpers.classLoader);
		fileName = in.readString();
		
	}

}
