/*
 * Holds one debit card record that is filled from an XML row and can be passed between Android
 * components as a Parcel. Simple XML fills the protected fields from elements C2 to C14, and the
 * getters return them unchanged. writeToParcel and the private Parcel constructor work as a pair:
 * the base entity's part goes first, then the card fields in one fixed order, so the two must
 * always change together. equals and hashCode cover every card field plus the base entity state,
 * and isPermitted checks a bit in an inherited capability set.
 */
package com.dorrebex.android.modules.debitcard;

import app.parcel.CurrencyCode;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.model.data.BaseEntity;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict=false lets Simple XML skip elements this class does not map, so extra columns in a row do
 * not fail parsing. Every element is also optional, so a missing one leaves its field null, and
 * callers of the getters must expect null.
 */
@Root(strict=false)
public class DebitCard extends BaseEntity implements Parcelable
{
	/**
	 * Number
	 */
	@Element(name="C2",required=false)
	protected String cardNumber;
	/**
	 * Card name
	 * 
	 */
	@Element(name="C3",required=false)
	protected String cardName;
	/**
	 * Currency
	 * 
	 */
	@Element(name="C4",required=false)
	protected CurrencyCode currency;
	/**
	 * Status
	 * 
	 */
	@Element(name="C5",required=false)
	protected DebitCardStatus status;
	/**
	 * AccountID
	 * 
	 */
	@Element(name="C6",required=false)
	protected String accountID;
	/**
	 * CardIcon
	 * 
	 */
	@Element(name="C7",required=false)
	protected String cardIcon;
	/**
	 * OwnerName
	 * 
	 */
	@Element(name="C8",required=false)
	protected String ownerName;
	/**
	 * IssueDate
	 * 
	 */
	@Element(name="C9",required=false)
	protected Date issueDate;
	/**
	 * ExpirationDate
	 * 
	 */
	@Element(name="C10",required=false)
	protected Date expirationDate;
	/**
	 * CardTypeDescription
	 * 
	 */
	@Element(name="C11",required=false)
	protected String cardTypeDescription;
	/**
	 * CardStatusDescription
	 * 
	 */
	@Element(name="C12",required=false)
	protected String cardStatusDescription;
	/**
	 * IsCardStatusShown
	 * 
	 */
	@Element(name="C13",required=false)
	protected Boolean isCardStatusShown;
	/**
	 * ApplePayFPANID
	 * 
	 */
	@Element(name="C14",required=false)
	protected String applePayFPANID;
	/**
	 * @return the card number
	 */
	public String getCardNumber()
	{
		return cardNumber;
	}
	/**
	 * @return the card name
	 */
	public String getCardName()
	{
		return cardName;
	}
	/**
	 * @return the currency
	 */
	public CurrencyCode getCurrency()
	{
		return currency;
	}
	/**
	 * @return the status
	 */
	public DebitCardStatus getStatus()
	{
		return status;
	}
	/**
	 * @return the account Id
	 */
	public String getAccountID()
	{
		return accountID;
	}
	/**
	 * @return the card Icon
	 */
	public String getCardIcon()
	{
		return cardIcon;
	}
	/**
	 * @return the owner name
	 */
	public String getOwnerName()
	{
		return ownerName;
	}
	/**
	 * @return the issue date
	 */
	public Date getIssueDate()
	{
		return issueDate;
	}
	/**
	 * @return the expiration date
	 */
	public Date getExpirationDate()
	{
		return expirationDate;
	}
	
	public String getCardTypeDescription()
	{
		return cardTypeDescription;
	}
	
	public String getCardStatusDescription()
	{
		return cardStatusDescription;
	}
	
	public Boolean getIsCardStatusShown()
    	{
    	    return isCardStatusShown;
    	}
    	
    	public String getApplePayFPANID()
    	{
    	    return applePayFPANID;
    }
    /**
     * Tests the bit at capability.ordinal() in the inherited capabilities set, so reordering or
     * inserting Capability constants shifts which bit each constant checks; for example, the third
     * constant (ordinal 2) reads bit 2.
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
        // The base entity writes its fields first, and the Parcel constructor's super(source)
        // reads them back before any card field, so this call must stay first.
        super.writeToParcel(dest, flags);
        
        dest.writeString(cardNumber);
        dest.writeString(cardName);
        // Currency and status go out as strings through ValueHelpers and are rebuilt by
        // codeFromString and enumValueOrNull in the constructor.
        dest.writeString(ValueHelpers.codeOf(currency));
        dest.writeString(ValueHelpers.nameOf(status));
        dest.writeString(accountID);
        dest.writeString(cardIcon);
        dest.writeString(ownerName);
        // writeValue tags each value with its type, so a null Date or Boolean is carried as null
        // and readValue restores it; a primitive write could not carry the absent case.
        dest.writeValue(issueDate);
        dest.writeValue(expirationDate);
        dest.writeString(cardTypeDescription);
        dest.writeString(cardStatusDescription);
        dest.writeValue(isCardStatusShown);
        dest.writeString(applePayFPANID);
    }
    
    /**
     * Android looks up this public static CREATOR field by reflection when unmarshalling; newArray
     * only allocates, and createFromParcel delegates to the private constructor.
     */
    public static final Parcelable.Creator<DebitCard> CREATOR = new Parcelable.Creator<DebitCard>()
    {
        public DebitCard createFromParcel(Parcel in)
        {
            return new DebitCard(in);
        }
        
        public DebitCard[] newArray(int size)
        {
            return new DebitCard[size];
        }
    };
    
    /**
     * Reads in exactly the order writeToParcel wrote: base entity, number, name, currency, status,
     * account, icon, owner, two dates, two descriptions, the shown flag, then the FPAN id. A new
     * field needs its write and its read at the same position, or every later field is read from
     * the wrong slot.
     */
    private DebitCard(Parcel source)
    {
    	super(source);
        cardNumber = source.readString();
        cardName = source.readString();
        currency = ValueHelpers.codeFromString(source.readString());
        status = ValueHelpers.enumValueOrNull(DebitCardStatus.class, source.readString());
        accountID = source.readString();
        cardIcon = source.readString();
        ownerName = source.readString();
        // readValue needs a class loader to resolve the tagged types; one shared loader from
        // ValueHelpers serves all three value reads.
        ClassLoader classLoader = ValueHelpers.CLASS_LOADER;
        issueDate = (Date)source.readValue(classLoader);
        expirationDate = (Date)source.readValue(classLoader);
        cardTypeDescription = source.readString();
        cardStatusDescription = source.readString();
        isCardStatusShown = (Boolean) source.readValue(classLoader);
        applePayFPANID = source.readString();
    }
    
    /**
     * Simple XML creates the entity with this no-argument constructor and then sets the annotated
     * fields.
     */
    public DebitCard() {
    }
    
    @Override
    public boolean equals(Object object) {
    	if (this == object) {
    		return true;
    	}
    	// Comparing getClass() rather than using instanceof keeps equals symmetric between a
    	// DebitCard and any subclass instance.
    	if (object == null || getClass() != object.getClass()) {
    		return false;
    	}

    	DebitCard debitCard = (DebitCard) object;

    	// Each field is compared null-safely: two nulls match, while a null and a non-null do not.
    	// Dates compare by their millisecond value through Date.equals.
    	if (cardNumber != null ? !cardNumber.equals(debitCard.cardNumber) : debitCard.cardNumber != null) {
    		return false;
    	}
    	if (cardName != null ? !cardName.equals(debitCard.cardName) : debitCard.cardName != null) {
    		return false;
    	}
    	if (currency != null ? !currency.equals(debitCard.currency) : debitCard.currency != null) {
    		return false;
    	}
    	if (status != null ? !status.equals(debitCard.status) : debitCard.status != null) {
    		return false;
    	}
    	if (accountID != null ? !accountID.equals(debitCard.accountID) : debitCard.accountID != null) {
    		return false;
    	}
    	if (cardIcon != null ? !cardIcon.equals(debitCard.cardIcon) : debitCard.cardIcon != null) {
    		return false;
    	}
    	if (ownerName != null ? !ownerName.equals(debitCard.ownerName) : debitCard.ownerName != null) {
    		return false;
    	}
    	if (issueDate != null ? !issueDate.equals(debitCard.issueDate) : debitCard.issueDate != null) {
    		return false;
    	}
    	if (expirationDate != null ? !expirationDate.equals(debitCard.expirationDate) : debitCard.expirationDate != null) {
    		return false;
    	}
    	if (cardTypeDescription != null ? !cardTypeDescription.equals(debitCard.cardTypeDescription) : debitCard.cardTypeDescription != null) {
    		return false;
    	}
    	if (cardStatusDescription != null ? !cardStatusDescription.equals(debitCard.cardStatusDescription) : debitCard.cardStatusDescription != null) {
    		return false;
    	}
    	if (isCardStatusShown != null ? !isCardStatusShown.equals(debitCard.isCardStatusShown) : debitCard.isCardStatusShown != null) {
    		return false;
    	}
    	if (applePayFPANID != null ? !applePayFPANID.equals(debitCard.applePayFPANID) : debitCard.applePayFPANID != null) {
    		return false;
    	}

    	// The base entity is consulted only after every card field matches, so its state must
    	// agree as well.
    	return super.equals(object);
    }

    @Override
    public int hashCode() {
    	// Starts from the base entity hash because equals also consults the base, so equal objects
    	// get equal hashes. Each field is folded in with the multiplier 31, and null counts as 0.
    	// Example: a base hash of 1 and a card number whose hash is 5 give 31 * 1 + 5 = 36 before
    	// the name is mixed in. Overflow wraps silently, which does no harm to a hash.
    	int result = super.hashCode();
    	result = 31 * result + (cardNumber != null ? cardNumber.hashCode() : 0);
    	result = 31 * result + (cardName != null ? cardName.hashCode() : 0);
    	result = 31 * result + (currency != null ? currency.hashCode() : 0);
    	result = 31 * result + (status != null ? status.hashCode() : 0);
    	result = 31 * result + (accountID != null ? accountID.hashCode() : 0);
    	result = 31 * result + (cardIcon != null ? cardIcon.hashCode() : 0);
    	result = 31 * result + (ownerName != null ? ownerName.hashCode() : 0);
    	result = 31 * result + (issueDate != null ? issueDate.hashCode() : 0);
    	result = 31 * result + (expirationDate != null ? expirationDate.hashCode() : 0);
    	result = 31 * result + (cardTypeDescription != null ? cardTypeDescription.hashCode() : 0);
    	result = 31 * result + (cardStatusDescription != null ? cardStatusDescription.hashCode() : 0);
    	result = 31 * result + (isCardStatusShown != null ? isCardStatusShown.hashCode() : 0);
    	result = 31 * result + (applePayFPANID != null ? applePayFPANID.hashCode() : 0);
    	return result;
    }
}
