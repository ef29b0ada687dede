/*
 * One row of the CPI table: an XML-mapped record with name, operator, phone number, amount and
 * currency, frequency, dates, status and linked account, read from elements C2 to C11. The same
 * fields travel through a Parcel, where writeToParcel and the private constructor must keep
 * identical order after the BaseEntity part. Access rights come from the inherited capabilities
 * bits, indexed by Capability ordinal. equals and hashCode cover every field plus the superclass
 * state.
 */
package com.dorrebex.android.modules.renlalia;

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
public class RenlaLia extends BaseEntity implements Parcelable
{
    public static final Parcelable.Creator<RenlaLia> CREATOR =
            new Parcelable.Creator<RenlaLia>()
            {
                @Override
                public RenlaLia createFromParcel(Parcel source)
                {
                    return new RenlaLia(source);
                }

                @Override
                public RenlaLia[] newArray(int size)
                {
                    return new RenlaLia[size];
                }
            };
    /**
     * Every element is optional, so any field may be null after parsing, and every consumer of the
     * getters must allow for that.
     */
    @Element(name = "C2", required = false)
    protected String name;
    @Element(name = "C3", required = false)
    protected String operator;
    @Element(name = "C4", required = false)
    protected String phoneNumber;
    @Element(name = "C5", required = false)
    protected BigDecimal amount;
    @Element(name = "C6", required = false)
    protected CurrencyCode currency;
    @Element(name = "C7", required = false)
    protected String frequency;
    @Element(name = "C8", required = false)
    protected Date cycleEndDate;
    @Element(name = "C9", required = false)
    protected String status;
    @Element(name = "C10", required = false)
    protected Date nextExecDate;
    @Element(name = "C11", required = false)
    protected String linkedAccount;

    public RenlaLia()
    {
        super();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or moving a field on
     * only one side shifts every later read.
     */
    private RenlaLia(Parcel parcel)
    {
        super(parcel);
        name = parcel.readString();
        operator = parcel.readString();
        phoneNumber = parcel.readString();
        ClassLoader classLoader = ValueHelpers.classLoader;
        // readValue carries a type tag, so null amounts and dates round-trip, which a plain
        // primitive read could not do.
        amount = (BigDecimal) parcel.readValue(classLoader);
        // The currency crosses the parcel as its string code and is turned back into a
        // CurrencyCode here.
        currency = ValueHelpers.codeFromString(parcel.readString());
        frequency = parcel.readString();
        cycleEndDate = (Date) parcel.readValue(classLoader);
        status = parcel.readString();
        nextExecDate = (Date) parcel.readValue(classLoader);
        linkedAccount = parcel.readString();
    }

    public String getName()
    {
        return name;
    }

    public String getOperator()
    {
        return operator;
    }

    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    public BigDecimal getAmount()
    {
        return amount;
    }

    public CurrencyCode getCurrency()
    {
        return currency;
    }

    public String getFrequency()
    {
        return frequency;
    }

    public Date getCycleEndDate()
    {
        return cycleEndDate;
    }

    public String getStatus()
    {
        return status;
    }

    public Date getNextExecDate()
    {
        return nextExecDate;
    }

    public String getLinkedAccount()
    {
        return linkedAccount;
    }

    public boolean isPermitted(Capability capability)
    {
        // Tests the bit at the capability's ordinal, so reordering the Capability constants
        // changes which right each stored bit means.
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
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(operator);
        dest.writeString(phoneNumber);
        // writeValue keeps the runtime type, so readValue can cast the value back to BigDecimal.
        dest.writeValue(amount);
        dest.writeString(ValueHelpers.codeOf(currency));
        dest.writeString(frequency);
        dest.writeValue(cycleEndDate);
        dest.writeString(status);
        dest.writeValue(nextExecDate);
        dest.writeString(linkedAccount);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        RenlaLia that = (RenlaLia) other;

        // Each field is compared null-safely: two nulls match, but one null does not. BigDecimal
        // equals also compares scale, so amounts of 1.0 and 1.00 differ.
        if (name != null?!name.equals(that.name):that.name != null) return false;
        if (operator != null?!operator.equals(that.operator):that.operator != null) return false;
        if (phoneNumber != null?!phoneNumber.equals(that.phoneNumber):that.phoneNumber != null)
            return false;
        if (amount != null?!amount.equals(that.amount):that.amount != null) return false;
        if (currency != null?!currency.equals(that.currency):that.currency != null) return false;
        if (frequency != null?!frequency.equals(that.frequency):that.frequency != null) return false;
        if (cycleEndDate != null?!cycleEndDate.equals(that.cycleEndDate):that.cycleEndDate != null)
            return false;
        if (status != null?!status.equals(that.status):that.status != null) return false;
        if (nextExecDate != null?!nextExecDate.equals(that.nextExecDate):that.nextExecDate != null)
            return false;
        if (linkedAccount != null?!linkedAccount.equals(that.linkedAccount):that
                .linkedAccount != null) return false;

        // The BaseEntity state is compared only after all of this class's own fields match.
        return super.equals(other);
    }

    @Override
    public int hashCode()
    {
        // Folds in the same fields that equals uses, so equal rows hash alike. With every field
        // null, the result is the superclass hash multiplied by 31 ten times, wrapping on int
        // overflow.
        int result = super.hashCode();
        result = 31 * result + (name != null?name.hashCode():0);
        result = 31 * result + (operator != null?operator.hashCode():0);
        result = 31 * result + (phoneNumber != null?phoneNumber.hashCode():0);
        result = 31 * result + (amount != null?amount.hashCode():0);
        result = 31 * result + (currency != null?currency.hashCode():0);
        result = 31 * result + (frequency != null?frequency.hashCode():0);
        result = 31 * result + (cycleEndDate != null?cycleEndDate.hashCode():0);
        result = 31 * result + (status != null?status.hashCode():0);
        result = 31 * result + (nextExecDate != null?nextExecDate.hashCode():0);
        result = 31 * result + (linkedAccount != null?linkedAccount.hashCode():0);
        return result;
    }
}
