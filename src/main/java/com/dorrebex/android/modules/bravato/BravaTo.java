/*
 * Models one BLT row. Simple XML fills five fields from columns C2 to C6, and the Parcelable pair
 * writes and reads them after the base entity in one fixed order. Amount and date travel through
 * writeValue and readValue, and the currency travels as a string through ValueHelpers. equals and
 * hashCode combine the same five fields with the base entity's, and isPermitted reads the
 * inherited capabilities bits.
 */
package com.dorrebex.android.modules.bravato;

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
 * One blocked transaction (funds on hold) of an account, from the BT package (table BLT). The
 * columns follow the card variant CardBravaTo.
 */
@Root(strict = false)
public class BravaTo extends BaseEntity implements Parcelable {

    public static final Creator<BravaTo> CREATOR = new Creator<BravaTo>() {

        @Override
        public BravaTo createFromParcel(Parcel source) {
            return new BravaTo(source);
        }

        @Override
        public BravaTo[] newArray(int size) {
            return new BravaTo[size];
        }
    };

    /**
     * Mapping begins at C2; with strict = false, Simple XML skips any row element that has no
     * field here.
     */
    @Element(name = "C2", required = false)
    protected String opType;
    @Element(name = "C3", required = false)
    protected BigDecimal amount;
    @Element(name = "C4", required = false)
    protected Date executionDate;
    @Element(name = "C5", required = false)
    protected String details;
    @Element(name = "C6", required = false)
    protected CurrencyCode currency;

    public BravaTo() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private BravaTo(Parcel in) {
        super(in);
        opType = in.readString();
        // readValue returns the object that writeValue stored, so amount and executionDate keep
        // their types, and a null field reads back as null.
        amount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        executionDate = (Date) in.readValue(ValueHelpers.classLoader);
        details = in.readString();
        currency = ValueHelpers.codeFromString(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BravaTo that = (BravaTo) o;

        if (opType != null ? !opType.equals(that.opType) : that.opType != null) return false;
        // BigDecimal.equals also compares scale, so an amount of 10.0 does not equal 10.00 even
        // though both are the same number.
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) return false;
        if (executionDate != null ? !executionDate.equals(that.executionDate) : that.executionDate != null) return false;
        if (details != null ? !details.equals(that.details) : that.details != null) return false;
        if (currency != null ? !currency.equals(that.currency) : that.currency != null) return false;

        return super.equals(o);
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public String getDetails() {
        return details;
    }

    public Date getExecutionDate() {
        return executionDate;
    }

    public String getOpType() {
        return opType;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (opType != null ? opType.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        // Date.hashCode depends only on the millisecond time, the same value Date.equals compares.
        result = 31 * result + (executionDate != null ? executionDate.hashCode() : 0);
        result = 31 * result + (details != null ? details.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        return result;
    }

    /**
     * Tests the capability bit at the constant's ordinal.
     */
    public boolean isPermitted(Capability permission) {
        // A null permission throws NullPointerException at ordinal(). Reordering the Capability
        // constants changes which bit each constant reads.
        return capabilities.isSet(permission.ordinal());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(opType);
        dest.writeValue(amount);
        dest.writeValue(executionDate);
        dest.writeString(details);
        // This is written after details so that the constructor's last readString receives it;
        // codeOf turns the CurrencyCode into the string that goes into the parcel.
        dest.writeString(ValueHelpers.codeOf(currency));
    }
}
