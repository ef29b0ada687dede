/*
 * Maps one row of the investment products table: the XML binder fills the name, balance and
 * currency from columns C0 to C2, and the Parcelable methods carry the same three fields after the
 * base entity's state. writeToParcel and the private constructor must stay in step, because a
 * Parcel is read back strictly in the order it was written. equals and hashCode both combine the
 * three fields with the base entity's own comparison.
 */
package com.dorrebex.android.modules.investmentproduct;

import app.parcel.CurrencyCode;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One investment product of the IP package (table IPL), shown in the portfolio with its balance.
 */
@Root(strict = false)
public class InvestmentProduct extends BaseEntity implements Parcelable {

    public static final Creator<InvestmentProduct> CREATOR = new Creator<InvestmentProduct>() {

        @Override
        public InvestmentProduct createFromParcel(Parcel source) {
            return new InvestmentProduct(source);
        }

        @Override
        public InvestmentProduct[] newArray(int size) {
            return new InvestmentProduct[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String name;
    @Element(name = "C1", required = false)
    protected BigDecimal balance;
    @Element(name = "C2", required = false)
    protected CurrencyCode currency;

    /**
     * No-argument constructor for the XML binder, which creates the object first and then sets the
     * annotated fields.
     */
    public InvestmentProduct() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private InvestmentProduct(Parcel in) {
        super(in);
        name = in.readString();
        // readValue returns Object, so this cast relies on writeToParcel having written a
        // BigDecimal or null with writeValue; a null balance comes back as null.
        balance = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        // The currency travels as a string: codeOf turns it into text on write, and codeFromString
        // turns that text back here on read.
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

        InvestmentProduct that = (InvestmentProduct) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (balance != null ? !balance.equals(that.balance) : that.balance != null) return false;
        if (currency != null ? !currency.equals(that.currency) : that.currency != null) return false;

        // The three fields are compared first and the base entity's state last; a mismatch
        // anywhere returns false.
        return super.equals(o);
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Null fields count as 0, and the multiplier 31 makes the result depend on field order;
        // for example, a base hash of 1 with all three fields null gives 1 * 31 * 31 * 31 = 29791.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (balance != null ? balance.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeValue(balance);
        dest.writeString(ValueHelpers.codeOf(currency));
    }
}
