/*
 * A payment-schedule row that the Simple XML reader fills from optional elements C2 to C9 and that
 * Android passes between components as a Parcelable. Every field is optional and may be null.
 * equals and hashCode cover all eight fields plus the BaseEntity state. writeToParcel writes the
 * base state and then each field in a fixed order, which the private Parcel constructor, reached
 * through CREATOR, must read back identically.
 */
package com.dorrebex.android.modules.lanviro;

import app.parcel.CurrencyCode;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict=false lets the reader skip unmapped elements and attributes instead of failing on them.
 */
@Root(strict=false)
public class LanviRo extends BaseEntity implements Parcelable{

	/**
	 * Mapping starts at C2; no field takes C1, so under strict=false a C1 element in the input is
	 * skipped.
	 */
	@Element(required=false,name="C2")
	protected java.util.Date paymentDate;
	
	@Element(required=false,name="C3")
	protected java.math.BigDecimal paymentAmount;
	
	@Element(required=false,name="C4")
	protected java.math.BigDecimal creditBalance;
	
	@Element(required=false,name="C5")
	protected CurrencyCode currency;
	
	@Element(required=false,name="C6")
	protected java.lang.String description;
	
	@Element(required=false,name="C7")
	protected java.math.BigDecimal paymentCapital;
	
	@Element(required=false,name="C8")
	protected java.math.BigDecimal paymentInterest;
	
	@Element(required=false,name="C9")
	protected java.math.BigDecimal paidAmount;
	
	public java.math.BigDecimal getCreditBalance(){
		return this.creditBalance;
	}
	
	public CurrencyCode getCurrency(){
		return this.currency;
	}
	
	public java.lang.String getDescription(){
		return this.description;
	}
	
	public java.math.BigDecimal getPaidAmount(){
		return this.paidAmount;
	}
	
	public java.math.BigDecimal getPaymentAmount(){
		return this.paymentAmount;
	}
	
	public java.math.BigDecimal getPaymentCapital(){
		return this.paymentCapital;
	}
	
	public java.util.Date getPaymentDate(){
		return this.paymentDate;
	}
	
	public java.math.BigDecimal getPaymentInterest(){
		return this.paymentInterest;
	}
	
	/**
	 * Folds the base hash and each field in with multiplier 31, null adding 0. With every field
	 * null the result is super.hashCode() times 31 to the eighth power, wrapping on overflow. It
	 * must cover the same fields as equals, which compares them in a different order.
	 */
	@Override
	public int hashCode(){
		int result = super.hashCode();
		result = 31 * result + ( paymentDate != null ? paymentDate.hashCode() : 0 );
		result = 31 * result + ( paymentAmount != null ? paymentAmount.hashCode() : 0 );
		result = 31 * result + ( creditBalance != null ? creditBalance.hashCode() : 0 );
		result = 31 * result + ( currency != null ? currency.hashCode() : 0 );
		result = 31 * result + ( description != null ? description.hashCode() : 0 );
		result = 31 * result + ( paymentCapital != null ? paymentCapital.hashCode() : 0 );
		result = 31 * result + ( paymentInterest != null ? paymentInterest.hashCode() : 0 );
		result = 31 * result + ( paidAmount != null ? paidAmount.hashCode() : 0 );
		return result;
	}
	
	@Override
	public boolean equals(Object paramObject){
	    if (this == paramObject) {
	    	return true;
	    }
	    // getClass, not instanceof, so subclasses never compare equal to a LanviRo.
	    if ((paramObject == null) || (getClass() != paramObject.getClass())) {
	      return false;
	    }
	    if (!super.equals(paramObject)) {
	      return false;
	    }
	    LanviRo localPlannedAccounting = (LanviRo)paramObject;
	    // BigDecimal.equals also compares scale, so a creditBalance of 10.5 against 10.50 makes
	    // the rows unequal.
	    if (this.creditBalance != null ? !this.creditBalance.equals(localPlannedAccounting.creditBalance) : localPlannedAccounting.creditBalance != null) {
	      return false;
	    }
	    if (this.currency != null ? !this.currency.equals(localPlannedAccounting.currency) : localPlannedAccounting.currency != null) {
	      return false;
	    }
	    if (this.description != null ? !this.description.equals(localPlannedAccounting.description) : localPlannedAccounting.description != null) {
	      return false;
	    }
	    if (this.paidAmount != null ? !this.paidAmount.equals(localPlannedAccounting.paidAmount) : localPlannedAccounting.paidAmount != null) {
	      return false;
	    }
	    if (this.paymentAmount != null ? !this.paymentAmount.equals(localPlannedAccounting.paymentAmount) : localPlannedAccounting.paymentAmount != null) {
	      return false;
	    }
	    if (this.paymentCapital != null ? !this.paymentCapital.equals(localPlannedAccounting.paymentCapital) : localPlannedAccounting.paymentCapital != null) {
	      return false;
	    }
	    if (this.paymentDate != null ? !this.paymentDate.equals(localPlannedAccounting.paymentDate) : localPlannedAccounting.paymentDate != null) {
	      return false;
	    }
	    if (this.paymentInterest != null ? !this.paymentInterest.equals(localPlannedAccounting.paymentInterest) : localPlannedAccounting.paymentInterest != null) {
	      return false;
	    }
	    return true;
	}
	
	/**
	 * Reads the bit at the capability's ordinal in the inherited capabilities set, so reordering
	 * Capability constants changes which bit is tested.
	 */
	public boolean isPermitted(Capability capability){
	    return this.capabilities.isSet(capability.ordinal());
	}
	
	@Override
	public int describeContents(){
		return 0;
	}
	
	@Override
	public void writeToParcel( Parcel dest, int flags ){
		// Base state first, matching super(source) in the Parcel constructor.
		super.writeToParcel( dest, flags );
		dest.writeValue( paymentDate );
		dest.writeValue( paymentAmount );
		dest.writeValue( creditBalance );
		// The currency is written as its string code, the only field besides description written
		// with writeString.
		dest.writeString( ValueHelpers.codeOf( currency ) );
		dest.writeString( description );
		dest.writeValue( paymentCapital );
		dest.writeValue( paymentInterest );
		dest.writeValue( paidAmount );
	}
	
	public LanviRo(){
	}
	
	/**
	 * Reads must follow the write order exactly: paymentDate, paymentAmount and creditBalance as
	 * values, currency and description as strings, then the remaining three values. Any mismatch
	 * misreads every later field.
	 */
	private LanviRo( Parcel source ){
		super( source );
		// readValue resolves the recorded type with ValueHelpers.classLoader; the cast assumes the
		// type written at this position.
		paymentDate = (Date) source.readValue( ValueHelpers.classLoader );
		paymentAmount = (BigDecimal) source.readValue( ValueHelpers.classLoader );
		creditBalance = (BigDecimal) source.readValue( ValueHelpers.classLoader );
		currency = ValueHelpers.codeFromString( source.readString() );
		description = source.readString();
		paymentCapital = (BigDecimal) source.readValue( ValueHelpers.classLoader );
		paymentInterest = (BigDecimal) source.readValue( ValueHelpers.classLoader );
		paidAmount = (BigDecimal) source.readValue( ValueHelpers.classLoader );
	}
	
	/**
	 * Android looks up this static CREATOR field to rebuild LanviRo objects and arrays from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<LanviRo> CREATOR = new Parcelable.Creator<LanviRo>(){
		@Override
		public LanviRo createFromParcel( Parcel parcel ){
			return new LanviRo( parcel );
		}
		
		@Override
		public LanviRo[] newArray( int size ){
			return new LanviRo[size];
		}
	};
	
}
