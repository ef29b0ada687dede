/*
 * Holds one row of amount, currency, schedule dates, transfer type and status, filled from XML
 * elements C2 to C12 and passed between Android components as a Parcel. The getters return fields
 * unchanged and may return null, since every element is optional. writeToParcel and the private
 * Parcel constructor must stay in step: base entity first, then the fields in one fixed order.
 * equals and hashCode combine every field with the base entity state, and isPermitted checks an
 * inherited capability bit.
 */
package com.dorrebex.android.modules.galdabex;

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
 * strict=false ignores unmapped elements in the row, and because each element is optional, an
 * absent one leaves its field null.
 */
@Root(strict=false)
public class GaldaBex extends BaseEntity implements Parcelable
{
	/**
	 * Name
	 */
	@Element(name="C2",required=false)
	protected String name;
	/**
	 * Title
	 * 
	 */
	@Element(name="C3",required=false)
	protected String title;
	/**
	 * Amount
	 * 
	 */
	@Element(name="C4",required=false)
	protected BigDecimal amount;
	/**
	 * Currency
	 * 
	 */
	@Element(name="C5",required=false)
	protected CurrencyCode currency;
	/**
	 * Frequency
	 * 
	 */
	@Element(name="C6",required=false)
	protected String frequency;
	/**
	 * CycleEndDate
	 * 
	 */
	@Element(name="C7",required=false)
	protected Date cycleEndDate;
	/**
	 * TransferType
	 * 
	 */
	@Element(name="C8",required=false)
	protected TransferType transferType;
	/**
	 * Status
	 * 
	 */
	@Element(name="C9",required=false)
	protected String status;
	/**
	 * RelatedAccount
	 * 
	 */
	@Element(name="C10",required=false)
	protected String relatedAccount;
	/**
	 * TransferStatus
	 * 
	 */
	@Element(name="C11",required=false)
	protected TransferStatus transferStatus;
	/**
	 * NextExecDate
	 * 
	 */
	@Element(name="C12",required=false)
	protected Date nextExecDate;

	/**
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}
	/**
	 * @return the title
	 */
	public String getTitle()
	{
		return title;
	}
	/**
	 * @return the amount
	 */
	public BigDecimal getAmount()
	{
		return amount;
	}
	/**
	 * @return the currency
	 */
	public CurrencyCode getCurrency()
	{
		return currency;
	}
	/**
	 * @return the frequency
	 */
	public String getFrequency()
	{
		return frequency;
	}
	/**
	 * @return the cycleEndDate
	 */
	public Date getCycleEndDate()
	{
		return cycleEndDate;
	}
	/**
	 * @return the transferType
	 */
	public TransferType getTransferType()
	{
		return transferType;
	}
	/**
	 * @return the status
	 */
	public String getStatus()
	{
		return status;
	}
	/**
	 * @return the relatedAccount
	 */
	public String getRelatedAccount()
	{
		return relatedAccount;
	}
	/**
	 * @return the transferStatus
	 */
	public TransferStatus getTransferStatus()
	{
		return transferStatus;
	}
	/**
	 * @return the nextExecDate
	 */
	public Date getNextExecDate()
	{
		return nextExecDate;
	}
	
	/**
	 * Reads the bit at capability.ordinal() in the inherited capabilities set, so the order of
	 * Capability constants decides which bit each one tests.
	 */
	public boolean isPermitted(Capability capability) {
		return capabilities.isSet(capability.ordinal());
	}
    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The base entity's part must come first because the constructor's super(source) reads it
        // before any field here.
        super.writeToParcel(dest, flags);
        
        dest.writeString(name);
        dest.writeString(title);
        // amount and the three dates use writeValue, which tags the type so that null survives the
        // round trip; BigDecimal and Date travel through the Parcel's Serializable path.
        dest.writeValue(amount);
        dest.writeString(ValueHelpers.codeOf(currency));
        dest.writeString(frequency);
        dest.writeValue(cycleEndDate);
        // Both enums are written as strings through ValueHelpers and rebuilt with enumValueOrNull
        // on the read side.
        dest.writeString(ValueHelpers.nameOf(transferType));
        dest.writeString(status);
        dest.writeString(relatedAccount);
        dest.writeString(ValueHelpers.nameOf(transferStatus));
        dest.writeValue(nextExecDate);
    }
    
    public static final Parcelable.Creator<GaldaBex> CREATOR = new Parcelable.Creator<GaldaBex>()
    {
        public GaldaBex createFromParcel(Parcel in)
        {
            return new GaldaBex(in);
        }
        
        public GaldaBex[] newArray(int size)
        {
            return new GaldaBex[size];
        }
    };
    
    /**
     * Must read in the same order writeToParcel wrote: name, title, amount, currency, frequency,
     * cycle end date, transfer type, status, related account, transfer status, next execution
     * date. One read out of place shifts every later field.
     */
    private GaldaBex(Parcel source)
    {
    	super(source);
        name = source.readString();
        title = source.readString();
        // A single shared loader resolves the tagged types for the four readValue calls.
        ClassLoader classLoader = ValueHelpers.CLASS_LOADER;
        amount = (BigDecimal)source.readValue(classLoader);
        currency = ValueHelpers.codeFromString(source.readString());
        frequency = source.readString();
        cycleEndDate = (Date)source.readValue(classLoader);
        transferType = ValueHelpers.enumValueOrNull(TransferType.class, source.readString());
        status = source.readString();
        relatedAccount = source.readString();
        transferStatus = ValueHelpers.enumValueOrNull(TransferStatus.class, source.readString());
        nextExecDate = (Date)source.readValue(classLoader);
    }
    
    /**
     * Simple XML builds the row with this no-argument constructor before setting the annotated
     * fields.
     */
    public GaldaBex() {
    }
    
    @Override
    public boolean equals(Object object) {
    	if (this == object) {
    		return true;
    	}
    	// Exact class match, so an instance of a subclass never equals a GaldaBex.
    	if (object == null || getClass() != object.getClass()) {
    		return false;
    	}

    	GaldaBex that = (GaldaBex) object;

    	if (name != null ? !name.equals(that.name) : that.name != null) {
    		return false;
    	}
    	if (title != null ? !title.equals(that.title) : that.title != null) {
    		return false;
    	}
    	// BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 are unequal here and
    	// usually hash differently.
    	if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
    		return false;
    	}
    	if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
    		return false;
    	}
    	if (frequency != null ? !frequency.equals(that.frequency) : that.frequency != null) {
    		return false;
    	}
    	if (cycleEndDate != null ? !cycleEndDate.equals(that.cycleEndDate) : that.cycleEndDate != null) {
    		return false;
    	}
    	if (transferType != null ? !transferType.equals(that.transferType) : that.transferType != null) {
    		return false;
    	}
    	if (status != null ? !status.equals(that.status) : that.status != null) {
    		return false;
    	}
    	if (relatedAccount != null ? !relatedAccount.equals(that.relatedAccount) : that.relatedAccount != null) {
    		return false;
    	}
    	if (transferStatus != null ? !transferStatus.equals(that.transferStatus) : that.transferStatus != null) {
    		return false;
    	}
    	if (nextExecDate != null ? !nextExecDate.equals(that.nextExecDate) : that.nextExecDate != null) {
    		return false;
    	}

    	// The base entity decides last, so two rows with identical fields but different base state
    	// are not equal.
    	return super.equals(object);
    }

    @Override
    public int hashCode() {
    	// Seeded with the base hash because equals also consults the base. Each field is folded in
    	// as 31 * result + hash, with null as 0; for example, a base hash of 2 and a name hash of
    	// 7 give 69. Int overflow wraps, which is harmless for a hash.
    	int result = super.hashCode();
    	result = 31 * result + (name != null ? name.hashCode() : 0);
    	result = 31 * result + (title != null ? title.hashCode() : 0);
    	result = 31 * result + (amount != null ? amount.hashCode() : 0);
    	result = 31 * result + (currency != null ? currency.hashCode() : 0);
    	result = 31 * result + (frequency != null ? frequency.hashCode() : 0);
    	result = 31 * result + (cycleEndDate != null ? cycleEndDate.hashCode() : 0);
    	result = 31 * result + (transferType != null ? transferType.hashCode() : 0);
    	result = 31 * result + (status != null ? status.hashCode() : 0);
    	result = 31 * result + (relatedAccount != null ? relatedAccount.hashCode() : 0);
    	result = 31 * result + (transferStatus != null ? transferStatus.hashCode() : 0);
    	result = 31 * result + (nextExecDate != null ? nextExecDate.hashCode() : 0);
    	return result;
    }
}
