/*
 * Holds one card transaction record that is read from XML through Simple XML annotations and
 * passed between Android components as a Parcelable. Each field maps to an optional element, so a
 * missing element leaves that field null. The parcel constructor reads the base entity's state
 * first and then each field, in exactly the order writeToParcel writes them. equals and hashCode
 * cover all six fields plus the base entity, and isPermitted tests a flag in the inherited
 * capabilities set.
 */
package com.dorrebex.android.modules.cardblockedtransaction;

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
 * With strict = false, the parser skips elements that have no matching field instead of failing.
 */
@Root(strict = false)
public class CardBravaTo extends BaseEntity implements Parcelable {

    @Element(name = "C2", required = false)
    protected String type;
    @Element(name = "C3", required = false)
    protected BigDecimal amount;
    @Element(name = "C4", required = false)
    protected Date date;
    @Element(name = "C5", required = false)
    protected String beneficiary;
    @Element(name = "C6", required = false)
    protected String details;
    @Element(name = "C7", required = false)
    protected CurrencyCode currency;

    public CardBravaTo() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CardBravaTo other = (CardBravaTo)o;
        if (type != null ? !type.equals(other.type) : other.type != null) return false;
        if (amount != null ? !amount.equals(other.amount) : other.amount != null) return false;
        if (date != null ? !date.equals(other.date) : other.date != null) return false;
        if (beneficiary != null ? !beneficiary.equals(other.beneficiary) : other.beneficiary != null) return false;
        if (details != null ? !details.equals(other.details) : other.details != null) return false;
        if (currency != null ? !currency.equals(other.currency) : other.currency != null) return false;
        return super.equals(o);
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public String getBeneficiary() {
        return this.beneficiary;
    }

    public CurrencyCode getCurrency() {
        return this.currency;
    }

    public Date getDate() {
        return this.date;
    }

    public String getDetails() {
        return this.details;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (beneficiary != null ? beneficiary.hashCode() : 0);
        result = 31 * result + (details != null ? details.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        return result;
    }

    public boolean isPermitted(Capability permission) {
        // The Capability's ordinal is used as the bit index, so reordering that enum's constants
        // changes which flag each one checks.
        return capabilities.isSet(permission.ordinal());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base entity writes first here and reads first in the parcel constructor. A new field
        // has to be added at the same position in both places.
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeValue(amount);
        dest.writeValue(date);
        dest.writeString(beneficiary);
        dest.writeString(details);
        // The currency travels as its string code and is rebuilt by codeFromString when read.
        dest.writeString(ValueHelpers.codeOf(currency));
    }

    private CardBravaTo(Parcel in) {
        super(in);
        type = in.readString();
        // readValue resolves the stored type with the helper's class loader. The cast throws
        // ClassCastException if the value at this position has another type.
        amount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        date = (Date) in.readValue(ValueHelpers.classLoader);
        beneficiary = in.readString();
        details = in.readString();
        currency = ValueHelpers.codeFromString(in.readString());
    }

    public static final Parcelable.Creator<CardBravaTo> CREATOR = new Parcelable.Creator<CardBravaTo>() {
        @Override
        public CardBravaTo createFromParcel(Parcel in) {
            return new CardBravaTo(in);
        }

        @Override
        public CardBravaTo[] newArray(int size) {
            return new CardBravaTo[size];
        }
    };
}
