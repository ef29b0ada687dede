/*
 * Holds one card history entry read from XML via Simple XML and carried across Android components
 * as a Parcelable. It has eleven optional values: two amounts, a balance with its own currency,
 * book and execution dates, and text fields. A missing element leaves its field null. The parcel
 * constructor must read the base entity and then every field in exactly the order writeToParcel
 * writes them. equals and hashCode both walk all eleven fields and end with the base entity, and
 * isPermitted checks a flag in the inherited capabilities set.
 */
package com.dorrebex.android.modules.cardhistory;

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

@Root(strict = false)
public class CardHistory extends BaseEntity implements Parcelable {

    @Element(name = "C2", required = false)
    protected String type;
    @Element(name = "C3", required = false)
    protected BigDecimal amount;
    @Element(name = "C4", required = false)
    protected Date bookDate;
    @Element(name = "C5", required = false)
    protected Date executionDate;
    @Element(name = "C6", required = false)
    protected String details;
    @Element(name = "C7", required = false)
    protected CurrencyCode currency;
    @Element(name = "C8", required = false)
    protected BigDecimal balance;
    /**
     * A separate code from currency, so the balance and the amount can carry different currencies.
     * Each code is compared and parcelled on its own.
     */
    @Element(name = "C9", required = false)
    protected CurrencyCode balanceCurrency;
    @Element(name = "C10", required = false)
    protected String references;
    @Element(name = "C11", required = false)
    protected String fullDetails;
    /**
     * Has no currency field of its own, unlike amount and balance.
     */
    @Element(name = "C12", required = false)
    protected BigDecimal equivalentAmount;

    public CardHistory() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CardHistory other = (CardHistory)o;
        if (type != null ? !type.equals(other.type) : other.type != null) return false;
        if (amount != null ? !amount.equals(other.amount) : other.amount != null) return false;
        if (bookDate != null ? !bookDate.equals(other.bookDate) : other.bookDate != null) return false;
        if (executionDate != null ? !executionDate.equals(other.executionDate) : other.executionDate != null) return false;
        if (details != null ? !details.equals(other.details) : other.details != null) return false;
        if (currency != null ? !currency.equals(other.currency) : other.currency != null) return false;
        if (balance != null ? !balance.equals(other.balance) : other.balance != null) return false;
        if (balanceCurrency != null ? !balanceCurrency.equals(other.balanceCurrency) : other.balanceCurrency != null) return false;
        if (references != null ? !references.equals(other.references) : other.references != null) return false;
        if (fullDetails != null ? !fullDetails.equals(other.fullDetails) : other.fullDetails != null) return false;
        if (equivalentAmount != null ? !equivalentAmount.equals(other.equivalentAmount) : other.equivalentAmount != null) return false;
        return super.equals(o);
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public BigDecimal getBalance() {
        return this.balance;
    }

    public CurrencyCode getBalanceCurrency() {
        return this.balanceCurrency;
    }

    public Date getBookDate() {
        return this.bookDate;
    }

    public CurrencyCode getCurrency() {
        return this.currency;
    }

    public String getDetails() {
        return this.details;
    }

    public BigDecimal getEquivalentAmount() {
        return this.equivalentAmount;
    }

    public Date getExecutionDate() {
        return this.executionDate;
    }

    public String getFullDetails() {
        return this.fullDetails;
    }

    public String getReferences() {
        return this.references;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (bookDate != null ? bookDate.hashCode() : 0);
        result = 31 * result + (executionDate != null ? executionDate.hashCode() : 0);
        result = 31 * result + (details != null ? details.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (balance != null ? balance.hashCode() : 0);
        result = 31 * result + (balanceCurrency != null ? balanceCurrency.hashCode() : 0);
        result = 31 * result + (references != null ? references.hashCode() : 0);
        result = 31 * result + (fullDetails != null ? fullDetails.hashCode() : 0);
        result = 31 * result + (equivalentAmount != null ? equivalentAmount.hashCode() : 0);
        return result;
    }

    public boolean isPermitted(Capability permission) {
        // Uses the Capability ordinal as the bit index, so the order of that enum's constants
        // decides which flag is read.
        return capabilities.isSet(permission.ordinal());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is base entity, type, amount, bookDate, executionDate, details, currency,
        // balance, balanceCurrency, references, fullDetails, equivalentAmount. The parcel
        // constructor must mirror it.
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        // BigDecimal and Date go through writeValue, which stores a type tag ahead of the value so
        // readValue can rebuild it.
        dest.writeValue(amount);
        dest.writeValue(bookDate);
        dest.writeValue(executionDate);
        dest.writeString(details);
        // Both currency codes go out as strings via codeOf and come back through codeFromString.
        dest.writeString(ValueHelpers.codeOf(currency));
        dest.writeValue(balance);
        dest.writeString(ValueHelpers.codeOf(balanceCurrency));
        dest.writeString(references);
        dest.writeString(fullDetails);
        dest.writeValue(equivalentAmount);
    }

    private CardHistory(Parcel in) {
        // Each read must match writeToParcel one for one. A skipped or swapped read shifts every
        // later value and can make a cast throw ClassCastException.
        super(in);
        type = in.readString();
        amount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        bookDate = (Date) in.readValue(ValueHelpers.classLoader);
        executionDate = (Date) in.readValue(ValueHelpers.classLoader);
        details = in.readString();
        currency = ValueHelpers.codeFromString(in.readString());
        balance = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        balanceCurrency = ValueHelpers.codeFromString(in.readString());
        references = in.readString();
        fullDetails = in.readString();
        equivalentAmount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
    }

    public static final Parcelable.Creator<CardHistory> CREATOR = new Parcelable.Creator<CardHistory>() {
        @Override
        public CardHistory createFromParcel(Parcel in) {
            return new CardHistory(in);
        }

        @Override
        public CardHistory[] newArray(int size) {
            return new CardHistory[size];
        }
    };
}
