/*
 * A transaction-history row that the Simple XML reader fills from optional elements C1 to C10 and
 * that Android passes between components as a Parcelable. equals and hashCode cover all ten fields
 * plus whatever BaseEntity compares. writeToParcel writes the inherited state first and then each
 * field in a fixed order. The private Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so the two lists must change together.
 */
package com.dorrebex.android.modules.credithistory;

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
 * strict=false makes the reader skip elements and attributes this class does not map instead of
 * failing on them.
 */
@Root(strict=false)
public class CreditHistory extends BaseEntity implements Parcelable{

	/**
	 * Every element is optional, and a missing one leaves its field null, which the getters,
	 * equals, hashCode and the Parcel code all accept.
	 */
	@Element(required=false,name="C1")
	protected java.lang.String operationType;
	
	@Element(required=false,name="C2")
	protected java.math.BigDecimal amount;
	
	@Element(required=false,name="C3")
	protected CurrencyCode currency;
	
	@Element(required=false,name="C4")
	protected java.util.Date bookDate;
	
	@Element(required=false,name="C5")
	protected java.util.Date executionDate;
	
	@Element(required=false,name="C6")
	protected java.lang.String details;
	
	@Element(required=false,name="C7")
	protected java.lang.String party;
	
	@Element(required=false,name="C8")
	protected java.math.BigDecimal balance;
	
	@Element(required=false,name="C9")
	protected java.lang.String fullDetails;
	
	@Element(required=false,name="C10")
	protected java.lang.String description;
	
	public java.math.BigDecimal getAmount(){
		return this.amount;
	}
	
	public java.math.BigDecimal getBalance(){
		return this.balance;
	}
	
	public java.util.Date getBookDate(){
		return this.bookDate;
	}
	
	public CurrencyCode getCurrency(){
		return this.currency;
	}
	
	public java.lang.String getDescription(){
		return this.description;
	}
	
	public java.lang.String getDetails(){
		return this.details;
	}
	
	public java.util.Date getExecutionDate(){
		return this.executionDate;
	}
	
	public java.lang.String getFullDetails(){
		return this.fullDetails;
	}
	
	public java.lang.String getOperationType(){
		return this.operationType;
	}
	
	public java.lang.String getParty(){
		return this.party;
	}
	
	/**
	 * Starts from the base hash and folds in each field with multiplier 31, a null field adding 0.
	 * With every field null the result is super.hashCode() times 31 to the tenth power, wrapping
	 * on int overflow. The set of fields must match the one in equals.
	 */
	@Override
	public int hashCode(){
		int result = super.hashCode();
		result = 31 * result + ( operationType != null ? operationType.hashCode() : 0 );
		result = 31 * result + ( amount != null ? amount.hashCode() : 0 );
		result = 31 * result + ( currency != null ? currency.hashCode() : 0 );
		result = 31 * result + ( bookDate != null ? bookDate.hashCode() : 0 );
		result = 31 * result + ( executionDate != null ? executionDate.hashCode() : 0 );
		result = 31 * result + ( details != null ? details.hashCode() : 0 );
		result = 31 * result + ( party != null ? party.hashCode() : 0 );
		result = 31 * result + ( balance != null ? balance.hashCode() : 0 );
		result = 31 * result + ( fullDetails != null ? fullDetails.hashCode() : 0 );
		result = 31 * result + ( description != null ? description.hashCode() : 0 );
		return result;
	}
	
	@Override
	public boolean equals( Object o ){
		if ( this == o ) return true;
		if ( o == null || getClass() != o.getClass() ) return false;
		if ( !super.equals( o ) ) return false;
		CreditHistory that = (CreditHistory) o;
		// BigDecimal.equals also compares scale, so an amount of 1.0 and one of 1.00 make two rows
		// unequal even though the values agree.
		if ( amount != null ? !amount.equals( that.amount ) : that.amount != null ) return false;
		if ( balance != null ? !balance.equals( that.balance ) : that.balance != null ) return false;
		if ( bookDate != null ? !bookDate.equals( that.bookDate ) : that.bookDate != null ) return false;
		if ( currency != null ? !currency.equals( that.currency ) : that.currency != null ) return false;
		if ( description != null ? !description.equals( that.description ) : that.description != null ) return false;
		if ( details != null ? !details.equals( that.details ) : that.details != null ) return false;
		if ( executionDate != null ? !executionDate.equals( that.executionDate ) : that.executionDate != null ) return false;
		if ( fullDetails != null ? !fullDetails.equals( that.fullDetails ) : that.fullDetails != null ) return false;
		if ( operationType != null ? !operationType.equals( that.operationType ) : that.operationType != null ) return false;
		if ( party != null ? !party.equals( that.party ) : that.party != null ) return false;
		return true;
	}
	
	/**
	 * Tests the bit at the capability's ordinal in the inherited capabilities set, so reordering
	 * the Capability constants changes which bit each one reads.
	 */
	public boolean isPermitted(Capability capability){
		return capabilities.isSet(capability.ordinal());
	}
	
	@Override
	public int describeContents(){
		return 0;
	}
	
	@Override
	public void writeToParcel( Parcel dest, int flags ){
		// Base state goes first because the Parcel constructor calls super(source) before reading
		// any field here.
		super.writeToParcel( dest, flags );
		dest.writeString( operationType );
		// writeValue stores a type tag with the value, so a null amount or date survives the round
		// trip and readValue can rebuild it.
		dest.writeValue( amount );
		// The currency travels as its string code and is turned back into a CurrencyCode by
		// ValueHelpers.codeFromString on read.
		dest.writeString( ValueHelpers.codeOf( currency ) );
		dest.writeValue( bookDate );
		dest.writeValue( executionDate );
		dest.writeString( details );
		dest.writeString( party );
		dest.writeValue( balance );
		dest.writeString( fullDetails );
		dest.writeString( description );
	}
	
	public CreditHistory(){
	}
	
	/**
	 * Makes one read per write, in the order writeToParcel used; a skipped or swapped call
	 * misreads every later field.
	 */
	private CreditHistory( Parcel source ){
		super( source );
		operationType = source.readString();
		// The cast assumes the same type that writeToParcel stored at this position.
		amount = (BigDecimal) source.readValue( ValueHelpers.classLoader );
		currency = ValueHelpers.codeFromString( source.readString() );
		bookDate = (Date) source.readValue( ValueHelpers.classLoader );
		executionDate = (Date) source.readValue( ValueHelpers.classLoader );
		details = source.readString();
		party = source.readString();
		balance = (BigDecimal) source.readValue( ValueHelpers.classLoader );
		fullDetails = source.readString();
		description = source.readString();
	}
	
	/**
	 * Android looks up this static CREATOR field to rebuild CreditHistory objects and arrays from
	 * a Parcel.
	 */
	public static final Parcelable.Creator<CreditHistory> CREATOR = new Parcelable.Creator<CreditHistory>(){
		@Override
		public CreditHistory createFromParcel( Parcel parcel ){
			return new CreditHistory( parcel );
		}
		
		@Override
		public CreditHistory[] newArray( int size ){
			return new CreditHistory[size];
		}
	};
	
}
