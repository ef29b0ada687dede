/*
 * Holds one record with a Base64 payload and a string, both optional XML elements read by Simple,
 * and moves it between Android components as a Parcelable. writeToParcel writes the base state,
 * then the Base64 value, then the string. The private constructor reads them back in that order,
 * so adding a field means changing both places in step. hashCode and equals cover both fields on
 * top of the base entity.
 */
package com.dorrebex.android.modules.tokeninit;

import app.offline.OfflineCapable;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Base64;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict=false)
public class TokenInit extends BaseEntity implements OfflineCapable,Parcelable {

	public static final Parcelable.Creator<TokenInit> CREATOR = new Parcelable.Creator<TokenInit>() {

		@Override
		public TokenInit createFromParcel(Parcel in) {
			return new TokenInit(in);
		}

		@Override
		public TokenInit[] newArray(int size) {
			return new TokenInit[size];
		}

	};

	@Element(name="C0",required=false) protected Base64 initializationData;
	@Element(name="C1",required=false) protected String initializationString;
	
	public Base64 getInitializationData() {
		return initializationData;
	}
	
	public String getInitializationString() {
		return initializationString;
	}

	@SuppressWarnings("rawtypes")
	@Override 
	public int hashCode(){
		int hash=0;
		int ret=super.hashCode();
		
		hash = (((java.lang.Object)this.initializationData)==null) ? 0 : this.initializationData.hashCode() ;
		ret = 31 *ret + hash;
		hash = (((java.lang.Object)this.initializationString)==null) ? 0 : this.initializationString.hashCode() ;
		// Fields are folded in declaration order. A base hash of 1, a data hash of 2 and a string
		// hash of 3 give 31*(31*1+2)+3 = 1026, with int overflow wrapping.
		return 31 *ret + hash;
	}

	@SuppressWarnings("rawtypes")
	@Override 
	public boolean equals(Object value){
		if (this==value)
			return true;
		// Only the exact same class can be equal, so a subclass instance never is. A null field
		// matches only a null field.
		if (value==null || this.getClass()!=value.getClass())
			return false;
			
		TokenInit typedValue=(TokenInit)value;
		if (!(((java.lang.Object)this.initializationData)==null ? ((java.lang.Object)typedValue.initializationData)==null : this.initializationData.equals(typedValue.initializationData))) 
        {
			return false;
		}
		if (!(((java.lang.Object)this.initializationString)==null ? ((java.lang.Object)typedValue.initializationString)==null : this.initializationString.equals(typedValue.initializationString))) 
        {
			return false;
		}

		
		return super.equals(value);
	}

	@Override 
	public void writeToParcel(Parcel out, int flags){
		super.writeToParcel(out,flags);
		out.writeParcelable( initializationData,flags);
		out.writeString(initializationString);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public TokenInit(){
		super();
	}

	private TokenInit(Parcel in){
		super(in);
		initializationData = in.readParcelable(ValueHelpers.classLoader);
		initializationString = in.readString();
		
	}

}
