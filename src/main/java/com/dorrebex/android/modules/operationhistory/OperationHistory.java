/*
 * Holds one operation history row, filled from XML through Simple annotations or from an Android
 * Parcel and stored in OperationHistoryPackage's history table. Its thirteen fields cover names,
 * account identifiers, amount, currency, status, two dates, an OperationType and a balance.
 * writeToParcel and the private Parcel constructor walk these fields in the same order after the
 * BaseEntity part: nullable objects go through writeValue/readValue, while currency and
 * operationType travel as strings converted by ValueHelpers. equals and hashCode cover the same
 * thirteen fields plus the superclass result, and isPermitted tests one bit of the inherited
 * capabilities set.
 */
package com.dorrebex.android.modules.operationhistory;

import app.parcel.CurrencyCode;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.datatypes.OperationType;
import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class OperationHistory extends BaseEntity implements Parcelable
{
    /**
     * Element names here start at C2; required = false leaves any absent element null, and strict
     * = false on the class skips unknown elements.
     */
    @Element(name = "C2", required = false)
    protected String operationName;

    @Element(name = "C3", required = false)
    protected String sourceAccountID;

    @Element(name = "C4", required = false)
    protected String recipientAccountNumber;

    @Element(name = "C5", required = false)
    protected String recipientName;

    @Element(name = "C6", required = false)
    protected String title;

    /**
     * equals below uses BigDecimal.equals, which also compares scale, so amounts of 1.0 and 1.00
     * count as different.
     */
    @Element(name = "C7", required = false)
    protected BigDecimal amount;

    @Element(name = "C8", required = false)
    protected CurrencyCode currency;

    @Element(name = "C9", required = false)
    protected String type;

    @Element(name = "C10", required = false)
    protected String status;

    @Element(name = "C11", required = false)
    protected Date accountDate;

    @Element(name = "C12", required = false)
    protected Date sendDate;

    @Element(name = "C13", required = false)
    protected OperationType operationType;

    @Element(name = "C14", required = false)
    protected BigDecimal balance;

    public String getOperationName()
    {
        return operationName;
    }

    public String getSourceAccountID()
    {
        return sourceAccountID;
    }

    public String getRecipientAccountNumber()
    {
        return recipientAccountNumber;
    }

    public String getRecipientName()
    {
        return recipientName;
    }

    public String getTitle()
    {
        return title;
    }

    public BigDecimal getAmount()
    {
        return amount;
    }

    public CurrencyCode getCurrency()
    {
        return currency;
    }

    public String getType()
    {
        return type;
    }

    public String getStatus()
    {
        return status;
    }

    public Date getAccountDate()
    {
        return accountDate;
    }

    public Date getSendDate()
    {
        return sendDate;
    }

    public OperationType getOperationType()
    {
        return operationType;
    }

    public BigDecimal getBalance()
    {
        return balance;
    }

    public static final Creator<OperationHistory> CREATOR = new Creator<OperationHistory>()
    {
        public OperationHistory createFromParcel(Parcel in)
        {
            return new OperationHistory(in);
        }

        public OperationHistory[] newArray(int size)
        {
            return new OperationHistory[size];
        }
    };

    public int describeContents()
    {
        return 0;
    }

    /**
     * Fields are compared in declaration order and the superclass check comes last; a null field
     * matches only null, and the getClass check keeps subclass instances from ever matching.
     */
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;
        OperationHistory that = (OperationHistory) o;
        if(operationName != null ? !operationName.equals(that.operationName) : that.operationName != null)
            return false;
        if(sourceAccountID != null ? !sourceAccountID.equals(that.sourceAccountID) : that.sourceAccountID != null)
            return false;
        if(recipientAccountNumber != null ? !recipientAccountNumber.equals(that.recipientAccountNumber) : that.recipientAccountNumber != null)
            return false;
        if(recipientName != null ? !recipientName.equals(that.recipientName) : that.recipientName != null)
            return false;
        if(title != null ? !title.equals(that.title) : that.title != null)
            return false;
        if(amount != null ? !amount.equals(that.amount) : that.amount != null)
            return false;
        if(currency != null ? !currency.equals(that.currency) : that.currency != null)
            return false;
        if(type != null ? !type.equals(that.type) : that.type != null)
            return false;
        if(status != null ? !status.equals(that.status) : that.status != null)
            return false;
        if(accountDate != null ? !accountDate.equals(that.accountDate) : that.accountDate != null)
            return false;
        if(sendDate != null ? !sendDate.equals(that.sendDate) : that.sendDate != null)
            return false;
        if(operationType != null ? !operationType.equals(that.operationType) : that.operationType != null)
            return false;
        if(balance != null ? !balance.equals(that.balance) : that.balance != null)
            return false;
        return super.equals(o);
    }

    /**
     * This is the same 31-multiplier chain over the fields that equals compares, with null
     * counting as 0. For example, with a superclass hash of 0 and only balance non-null with hash
     * 7, every earlier step stays 0 and the result is 7.
     */
    public int hashCode()
    {
        int result = super.hashCode() * 31 + (operationName != null ? operationName.hashCode() : 0);
        result = result * 31 + (sourceAccountID != null ? sourceAccountID.hashCode() : 0);
        result = result * 31 + (recipientAccountNumber != null ? recipientAccountNumber.hashCode() : 0);
        result = result * 31 + (recipientName != null ? recipientName.hashCode() : 0);
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (amount != null ? amount.hashCode() : 0);
        result = result * 31 + (currency != null ? currency.hashCode() : 0);
        result = result * 31 + (type != null ? type.hashCode() : 0);
        result = result * 31 + (status != null ? status.hashCode() : 0);
        result = result * 31 + (accountDate != null ? accountDate.hashCode() : 0);
        result = result * 31 + (sendDate != null ? sendDate.hashCode() : 0);
        result = result * 31 + (operationType != null ? operationType.hashCode() : 0);
        result = result * 31 + (balance != null ? balance.hashCode() : 0);
        return result;
    }

    /**
     * Maps the Capability to a bit by its ordinal, so reordering the Capability constants changes
     * which bit each one tests; capabilities comes from BaseEntity.
     */
    public boolean isPermitted(Capability ability)
    {
        return capabilities.isSet(ability.ordinal());
    }

    /**
     * This write order is the read order in the Parcel constructor; adding, removing or reordering
     * a field on one side without the other shifts every later read.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(operationName);
        dest.writeString(sourceAccountID);
        dest.writeString(recipientAccountNumber);
        dest.writeString(recipientName);
        dest.writeString(title);
        // BigDecimal and Date go through writeValue, which parcels them as Serializable objects
        // and records a null as null.
        dest.writeValue(amount);
        // The currency travels as its code string from ValueHelpers.codeOf and is rebuilt with
        // ValueHelpers.codeFromString when read.
        dest.writeString(ValueHelpers.codeOf(currency));
        dest.writeString(type);
        dest.writeString(status);
        dest.writeValue(accountDate);
        dest.writeValue(sendDate);
        // The enum travels by name and is read back through ValueHelpers.enumValueOrNull, so the
        // constant names form part of the parcel format.
        dest.writeString(ValueHelpers.nameOf(operationType));
        dest.writeValue(balance);
    }

    public OperationHistory()
    {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, after super(source) has
     * consumed the BaseEntity part.
     */
    private OperationHistory(Parcel source)
    {
        super(source);
        this.operationName = source.readString();
        this.sourceAccountID = source.readString();
        this.recipientAccountNumber = source.readString();
        this.recipientName = source.readString();
        this.title = source.readString();
        // The same class loader is reused for every readValue call below.
        ClassLoader classLoader = ValueHelpers.CLASS_LOADER;
        this.amount = (BigDecimal) source.readValue(classLoader);
        this.currency = ValueHelpers.codeFromString(source.readString());
        this.type = source.readString();
        this.status = source.readString();
        this.accountDate = (Date) source.readValue(classLoader);
        this.sendDate = (Date) source.readValue(classLoader);
        this.operationType = ValueHelpers.enumValueOrNull(OperationType.class, source.readString());
        this.balance = (BigDecimal) source.readValue(classLoader);
    }
}
