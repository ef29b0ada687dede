/*
 * Card entity that the Simple XML framework fills from optional elements and that Android parcels
 * pass between components. Because every element is optional, any field may be null, and equals,
 * hashCode and the parcel code all handle null field by field. equals and hashCode cover the same
 * fields and also fold in BaseEntity's own result. writeToParcel and the private Parcel
 * constructor form one pair: they must write and read the same values in the same order. Enum
 * values travel as name strings and currencies as code strings through ValueHelpers. BigDecimal,
 * Date and Boolean values go through writeValue/readValue.
 */
package com.dorrebex.android.modules.creditcard;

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
 * With strict = false the parser skips XML elements that no field declares, so new server-side
 * elements do not fail parsing.
 */
@Root(strict = false)
public class CreditCard extends BaseEntity implements Parcelable {

	/**
	 * Each field maps to one short-named element. Because of required = false, a missing element
	 * leaves the field null, so every getter below may return null.
	 */
	@Element(name = "C2", required = false)
	protected String number;
	@Element(name = "C3", required = false)
	protected String name;
	@Element(name = "C4", required = false)
	protected CurrencyCode currency;
	@Element(name = "C5", required = false)
	protected CardStatus status;
	@Element(name = "C6", required = false)
	protected String accountID;
	@Element(name = "C7", required = false)
	protected BigDecimal balance;
	@Element(name = "C8", required = false)
	protected BigDecimal means;
	@Element(name = "C9", required = false)
	protected Date repaymentDate;
	@Element(name = "C10", required = false)
	protected BigDecimal minRepayment;
	@Element(name = "C11", required = false)
	protected BigDecimal maxRepayment;
	@Element(name = "C12", required = false)
	protected BigDecimal cardLimit;
	@Element(name = "C13", required = false)
	protected CreditCardType type;
	@Element(name = "C14", required = false)
	protected String cardIcon;
	@Element(name = "C15", required = false)
	protected String ownerName;
	@Element(name = "C16", required = false)
	protected String ownerID;
	@Element(name = "C17", required = false)
	protected Date expirationDate;
	@Element(name = "C18", required = false)
	protected String cardTypeDescription;
	@Element(name = "C19", required = false)
	protected String discountProgram;
	@Element(name = "C20", required = false)
	protected String cardStatusDescription;
	/**
	 * Boxed Boolean, so it has three states: absent (null), true or false. Unboxing the getter's
	 * result when it is null throws NullPointerException.
	 */
	@Element(name = "C21", required = false)
	protected Boolean isCardStatusShown;
	@Element(name = "C22", required = false)
	protected CurrencyCode repaymentCurrency;
	@Element(name = "C23", required = false)
	protected String nickname;
	/**
	 * Boxed for the same reason as isCardStatusShown: null means the element was absent.
	 */
	@Element(name = "C24", required = false)
	protected Boolean hidden;
	@Element(name = "C25", required = false)
	protected String parentCardId;
	@Element(name = "C26", required = false)
	protected String holderTypeName;
	@Element(name = "C27", required = false)
	protected BigDecimal outstandingBalance;
	@Element(name = "C28", required = false)
	protected CardHolderType holderType;
	@Element(name = "C29", required = false)
	protected String applePayFPANID;

	/**
	 * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
	 * CreditCard. Each field check below treats two nulls as equal and one null as a mismatch.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		CreditCard that = (CreditCard) o;

		if (number != null ? !number.equals(that.number) : that.number != null)
			return false;
		if (name != null ? !name.equals(that.name) : that.name != null)
			return false;
		if (currency != null ? !currency.equals(that.currency) : that.currency != null)
			return false;
		if (status != null ? !status.equals(that.status) : that.status != null)
			return false;
		if (accountID != null ? !accountID.equals(that.accountID) : that.accountID != null)
			return false;
		// BigDecimal.equals also compares scale, so a balance of 1.0 and one of 1.00 make two
		// cards unequal. hashCode stays consistent because BigDecimal.hashCode is scale-sensitive
		// too.
		if (balance != null ? !balance.equals(that.balance) : that.balance != null)
			return false;
		if (means != null ? !means.equals(that.means) : that.means != null)
			return false;
		// Date.equals compares the millisecond instant, so two dates on the same day but at
		// different times are unequal.
		if (repaymentDate != null ? !repaymentDate.equals(that.repaymentDate) : that.repaymentDate != null)
			return false;
		if (minRepayment != null ? !minRepayment.equals(that.minRepayment) : that.minRepayment != null)
			return false;
		if (maxRepayment != null ? !maxRepayment.equals(that.maxRepayment) : that.maxRepayment != null)
			return false;
		if (cardLimit != null ? !cardLimit.equals(that.cardLimit) : that.cardLimit != null)
			return false;
		if (type != null ? !type.equals(that.type) : that.type != null)
			return false;
		if (cardIcon != null ? !cardIcon.equals(that.cardIcon) : that.cardIcon != null)
			return false;
		if (ownerName != null ? !ownerName.equals(that.ownerName) : that.ownerName != null)
			return false;
		if (ownerID != null ? !ownerID.equals(that.ownerID) : that.ownerID != null)
			return false;
		if (expirationDate != null ? !expirationDate.equals(that.expirationDate) : that.expirationDate != null)
			return false;
		if (cardTypeDescription != null ? !cardTypeDescription.equals(that.cardTypeDescription) : that.cardTypeDescription != null)
			return false;
		if (discountProgram != null ? !discountProgram.equals(that.discountProgram) : that.discountProgram != null)
			return false;
		if (cardStatusDescription != null ? !cardStatusDescription.equals(that.cardStatusDescription) : that.cardStatusDescription != null)
			return false;
		if (isCardStatusShown != null ? !isCardStatusShown.equals(that.isCardStatusShown) : that.isCardStatusShown != null)
			return false;
		if (repaymentCurrency != null ? !repaymentCurrency.equals(that.repaymentCurrency) : that.repaymentCurrency != null)
			return false;
		if (nickname != null ? !nickname.equals(that.nickname) : that.nickname != null)
			return false;
		if (hidden != null ? !hidden.equals(that.hidden) : that.hidden != null)
			return false;
		if (parentCardId != null ? !parentCardId.equals(that.parentCardId) : that.parentCardId != null)
			return false;
		if (holderTypeName != null ? !holderTypeName.equals(that.holderTypeName) : that.holderTypeName != null)
			return false;
		if (outstandingBalance != null ? !outstandingBalance.equals(that.outstandingBalance) : that.outstandingBalance != null)
			return false;
		if (holderType != null ? !holderType.equals(that.holderType) : that.holderType != null)
			return false;
		if (applePayFPANID != null ? !applePayFPANID.equals(that.applePayFPANID) : that.applePayFPANID != null)
			return false;

		// BaseEntity's fields are compared only after all of this class's fields match. The
		// inherited state therefore takes part in equality as well.
		return super.equals(o);
	}

	/**
	 * Folds the same fields that equals compares, in the same order, so equal cards hash equally.
	 * For example, if super.hashCode() is 1, number hashes to 5 and every other field is null,
	 * then result is 31*1+5 = 36 after number. Each later null field multiplies the running result
	 * by 31 and adds 0.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (number != null ? number.hashCode() : 0);
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (currency != null ? currency.hashCode() : 0);
		result = 31 * result + (status != null ? status.hashCode() : 0);
		result = 31 * result + (accountID != null ? accountID.hashCode() : 0);
		result = 31 * result + (balance != null ? balance.hashCode() : 0);
		result = 31 * result + (means != null ? means.hashCode() : 0);
		result = 31 * result + (repaymentDate != null ? repaymentDate.hashCode() : 0);
		result = 31 * result + (minRepayment != null ? minRepayment.hashCode() : 0);
		result = 31 * result + (maxRepayment != null ? maxRepayment.hashCode() : 0);
		result = 31 * result + (cardLimit != null ? cardLimit.hashCode() : 0);
		result = 31 * result + (type != null ? type.hashCode() : 0);
		result = 31 * result + (cardIcon != null ? cardIcon.hashCode() : 0);
		result = 31 * result + (ownerName != null ? ownerName.hashCode() : 0);
		result = 31 * result + (ownerID != null ? ownerID.hashCode() : 0);
		result = 31 * result + (expirationDate != null ? expirationDate.hashCode() : 0);
		result = 31 * result + (cardTypeDescription != null ? cardTypeDescription.hashCode() : 0);
		result = 31 * result + (discountProgram != null ? discountProgram.hashCode() : 0);
		result = 31 * result + (cardStatusDescription != null ? cardStatusDescription.hashCode() : 0);
		result = 31 * result + (isCardStatusShown != null ? isCardStatusShown.hashCode() : 0);
		result = 31 * result + (repaymentCurrency != null ? repaymentCurrency.hashCode() : 0);
		result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
		result = 31 * result + (hidden != null ? hidden.hashCode() : 0);
		result = 31 * result + (parentCardId != null ? parentCardId.hashCode() : 0);
		result = 31 * result + (holderTypeName != null ? holderTypeName.hashCode() : 0);
		result = 31 * result + (outstandingBalance != null ? outstandingBalance.hashCode() : 0);
		result = 31 * result + (holderType != null ? holderType.hashCode() : 0);
		result = 31 * result + (applePayFPANID != null ? applePayFPANID.hashCode() : 0);

		return result;
	}

	// getters
	public String getNumber() {
		return number;
	}
	
	public String getName() {
		return name;
	}
	
	public CurrencyCode getCurrency() {
		return currency;
	}
	
	public CardStatus getStatus() {
		return status;
	}

	public String getAccountID() {
		return accountID;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public BigDecimal getMeans() {
		return means;
	}

	/**
	 * Returns the stored Date object itself, so changing it through the result also changes this
	 * card's equals and hashCode.
	 */
	public Date getRepaymentDate() {
		return repaymentDate;
	}
	
	public BigDecimal getMinRepayment() {
		return minRepayment;
	}
	
	public BigDecimal getMaxRepayment() {
		return maxRepayment;
	}

	public BigDecimal getCardLimit() {
		return cardLimit;
	}

	public CreditCardType getType() {
		return type;
	}

	public String getCardIcon() {
		return cardIcon;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public String getOwnerID() {
		return ownerID;
	}
	
	/**
	 * Returns the stored Date object itself, as getRepaymentDate does.
	 */
	public Date getExpirationDate() {
		return expirationDate;
	}


	public String getCardTypeDescription() {
		return cardTypeDescription;
	}

	public String getDiscountProgram() {
		return discountProgram;
	}

	public String getCardStatusDescription() {
		return cardStatusDescription;
	}

	public Boolean getIsCardStatusShown() {
		return isCardStatusShown;
	}

	public CurrencyCode getRepaymentCurrency() {
		return repaymentCurrency;
	}

	public String getNickname() {
		return nickname;
	}

	public Boolean getHidden() {
		return hidden;
	}

	public String getParentCardId() {
		return parentCardId;
	}

	public String getHolderTypeName() {
		return holderTypeName;
	}

	public BigDecimal getOutstandingBalance() {
		return outstandingBalance;
	}

	public CardHolderType getHolderType() {
		return holderType;
	}

	/**
	 * Tests the inherited capabilities bit set at the Capability's ordinal. Reordering the
	 * Capability constants therefore changes which bit each one tests.
	 */
	public boolean isPermitted(Capability action) {
		return this.capabilities.isSet(action.ordinal());
	}

	public String getApplePayFPANID() {
		return applePayFPANID;
	}

	/**
	 * Zero tells Android the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * BaseEntity writes first, then this class's fields in a fixed order. The Parcel constructor
	 * reads them back in exactly this order, so adding, removing or reordering a line here needs
	 * the same change there.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(number);
		dest.writeString(name);
		// Currencies travel as code strings and enums as name strings. The reading side turns them
		// back with ValueHelpers.codeFromString and enumValueOrNull.
		dest.writeString(ValueHelpers.codeOf(currency));
		dest.writeString(ValueHelpers.nameOf(status));
		dest.writeString(accountID);
		// writeValue writes a type tag before each value, so a null BigDecimal, Date or Boolean is
		// restored as null. BigDecimal and Date are written as Serializable values.
		dest.writeValue(balance);
		dest.writeValue(means);
		dest.writeValue(repaymentDate);
		dest.writeValue(minRepayment);
		dest.writeValue(maxRepayment);
		dest.writeValue(cardLimit);
		dest.writeString(ValueHelpers.nameOf(type));
		dest.writeString(cardIcon);
		dest.writeString(ownerName);
		dest.writeString(ownerID);
		dest.writeValue(expirationDate);
		dest.writeString(cardTypeDescription);
		dest.writeString(discountProgram);
		dest.writeString(cardStatusDescription);
		dest.writeValue(isCardStatusShown);
		dest.writeString(ValueHelpers.codeOf(repaymentCurrency));
		dest.writeString(nickname);
		dest.writeValue(hidden);
		dest.writeString(parentCardId);
		dest.writeString(holderTypeName);
		dest.writeValue(outstandingBalance);
		dest.writeString(ValueHelpers.nameOf(holderType));
		dest.writeString(applePayFPANID);
	}

	/**
	 * Android finds the unmarshalling factory through a public static field that must be named
	 * CREATOR.
	 */
	public static final Parcelable.Creator<CreditCard> CREATOR = new Parcelable.Creator<CreditCard>() {

		public CreditCard createFromParcel(Parcel in) {
			// Delegates to the private Parcel constructor, so reading follows the order of
			// writeToParcel.
			return new CreditCard(in);
		}

		public CreditCard[] newArray(int size) {
			return new CreditCard[size];
		}

	};

	/**
	 * The inherited state is read first, matching super.writeToParcel being called first. If the
	 * order drifts from writeToParcel, the casts below fail or fields get another field's value.
	 */
	private CreditCard(Parcel in) {
		super(in);
		number = in.readString();
		name = in.readString();
		currency = ValueHelpers.codeFromString(in.readString());
		status = ValueHelpers.enumValueOrNull(CardStatus.class, in.readString());
		accountID = in.readString();
		// readValue needs a class loader to resolve Serializable classes such as BigDecimal and
		// Date. The one from ValueHelpers is used for every value read this way.
		ClassLoader classLoader = ValueHelpers.classLoader;
		// readValue returns Object, so each cast must match the type written at the same position.
		balance = (BigDecimal) in.readValue(classLoader);
		means = (BigDecimal) in.readValue(classLoader);
		repaymentDate = (Date) in.readValue(classLoader);
		minRepayment = (BigDecimal) in.readValue(classLoader);
		maxRepayment = (BigDecimal) in.readValue(classLoader);
		cardLimit = (BigDecimal) in.readValue(classLoader);
		type = ValueHelpers.enumValueOrNull(CreditCardType.class, in.readString());
		cardIcon = in.readString();
		ownerName = in.readString();
		ownerID = in.readString();
		expirationDate = (Date) in.readValue(classLoader);
		cardTypeDescription = in.readString();
		discountProgram = in.readString();
		cardStatusDescription = in.readString();
		isCardStatusShown = (Boolean)in.readValue(classLoader);
		repaymentCurrency = ValueHelpers.codeFromString(in.readString());
		nickname = in.readString();
		hidden = (Boolean)in.readValue(classLoader);
		parentCardId = in.readString();
		holderTypeName = in.readString();
		outstandingBalance = (BigDecimal)in.readValue(classLoader);
		holderType = ValueHelpers.enumValueOrNull(CardHolderType.class, in.readString());
		applePayFPANID = in.readString();
	}

	/**
	 * Leaves every field null; the XML framework creates instances through a no-argument
	 * constructor before filling the fields.
	 */
	public CreditCard() {
	}
}
