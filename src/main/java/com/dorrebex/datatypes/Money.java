/*
 * Pairs a BigDecimal amount with a CurrencyCode, either possibly null, for Java serialization or
 * an Android Parcel. Equality and hashing use both fields.
 */
package com.dorrebex.datatypes;

import app.parcel.CurrencyCode;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;

public class Money implements Serializable, Parcelable {

    public CurrencyCode currency;
    public BigDecimal amount;

    /**
     * A null currency string stays null instead of reaching CurrencyCode.of.
     */
    public Money(BigDecimal amount, String currency) {
        this(amount, currency != null ? CurrencyCode.of(currency) : null);
    }

    public static boolean isNegative(Money money) {
        // compareTo ignores scale, so -0.01 is negative and -0.00 is not; a null money or amount
        // gives false.
        return money != null && money.getAmount() != null && money.getAmount().compareTo(BigDecimal.ZERO) < 0;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Money)) return false;

        Money money = (Money) o;

        // BigDecimal.equals also compares scale, so 1.0 and 1.00 in one currency are unequal;
        // hashCode follows the same rule.
        if (currency != null ? !currency.equals(money.currency) : money.currency != null) return false;
        return amount != null ? amount.equals(money.amount) : money.amount == null;
    }

    @Override
    public int hashCode() {
        int result = currency != null ? currency.hashCode() : 0;
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        return result;
    }

    public void setCurrency(CurrencyCode currency) {
        this.currency = currency;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        // Prints the amount, a space and the currency, with a null field shown as "null".
        return String.format("%s %s", amount, currency);
    }

    public Money(BigDecimal amount, CurrencyCode currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public static final Creator<Money> CREATOR = new Creator<Money>() {
        @Override
        public Money createFromParcel(Parcel source) {
            return new Money(source);
        }

        @Override
        public Money[] newArray(int size) {
            return new Money[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the currency string first and then the amount, so these
        // writes must keep this order.
        dest.writeString(ValueHelpers.codeOf(currency));
        dest.writeSerializable(amount);
    }

    public Money(Parcel in) {
        this.currency = ValueHelpers.codeFromString(in.readString());
        this.amount = (BigDecimal) in.readSerializable();
    }
}
