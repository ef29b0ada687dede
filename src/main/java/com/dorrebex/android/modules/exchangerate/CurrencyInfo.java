/*
 * Pairs a currency code with a date as one entity for the exchange-rate data, readable from XML
 * and transferable through an Android Parcel. Missing XML elements leave fields null. The Parcel
 * constructor and writeToParcel must agree on order: base state, then the currency as a string,
 * then the date. equals and hashCode cover both fields before the inherited ones.
 */
package com.dorrebex.android.modules.exchangerate;

import app.offline.OfflineCapable;
import app.parcel.CurrencyCode;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class CurrencyInfo extends BaseEntity implements OfflineCapable, Parcelable {
    public static final Parcelable.Creator<CurrencyInfo> CREATOR = new Parcelable.Creator<CurrencyInfo>() {
        @Override
        public CurrencyInfo createFromParcel(Parcel parcel) {
            return new CurrencyInfo(parcel);
        }

        @Override
        public CurrencyInfo[] newArray(int size) {
            return new CurrencyInfo[size];
        }
    };
    @Element(name = "C0", required = false)
    protected CurrencyCode currency;
    @Element(name = "C1", required = false)
    protected Date date;

    public CurrencyInfo() {
    }

    private CurrencyInfo(Parcel parcel) {
        super(parcel);
        // The currency arrives as the string written by ValueHelpers.codeOf and is turned back
        // into a CurrencyCode. The date is a generic value cast to Date.
        this.currency = ValueHelpers.codeFromString(parcel.readString());
        this.date = (Date) parcel.readValue(ValueHelpers.classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Dates compare by their millisecond value under Date.equals. A null argument or one of a
        // different class yields false.
        if (obj != null && getClass() == obj.getClass()) {
            CurrencyInfo currencyInfo = (CurrencyInfo) obj;
            CurrencyCode currency = this.currency;
            if (currency == null ? currencyInfo.currency != null : !currency.equals(currencyInfo.currency)) {
                return false;
            }
            Date date = this.date;
            Date otherDate = currencyInfo.date;
            if (date == null ? otherDate != null : !date.equals(otherDate)) {
                return false;
            }
            return super.equals(obj);
        }
        return false;
    }

    public CurrencyCode getCurrency() {
        return this.currency;
    }

    public Date getDate() {
        return this.date;
    }

    @Override
    public int hashCode() {
        // Example: with a super hash of 1 and both fields null, the result is 1*31*31 = 961. A
        // non-null date adds its hash without a further multiply.
        int hashCode = super.hashCode() * 31;
        CurrencyCode currency = this.currency;
        int dateHash = 0;
        int withCurrency = (hashCode + (currency != null ? currency.hashCode() : 0)) * 31;
        Date date = this.date;
        if (date != null) {
            dateHash = date.hashCode();
        }
        return withCurrency + dateHash;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Written in the same order the constructor reads.
        parcel.writeString(ValueHelpers.codeOf(this.currency));
        parcel.writeValue(this.date);
    }
}
