/*
 * Holds a currency conversion result amount and its date, read from the optional XML elements C0
 * and C1. It is marked OfflineCapable and Parcelable. Equality and hash code fold both fields into
 * BaseEntity's own. writeToParcel writes base state, then amount, then date, and the private
 * constructor reads them back in that order.
 */
package com.dorrebex.android.modules.currencycalculator;

import app.offline.OfflineCapable;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Class defining roles of the Currency Calculator model entity.
 * <p/>
 */
@Root(strict = false)
public class CurrencyCalculator extends BaseEntity implements OfflineCapable, Parcelable {

    /**
     * Optional elements leave the field null when absent, and every method here handles that null.
     */
    @Element(name = "C0", required = false)
    protected BigDecimal amountResult;
    @Element(name = "C1", required = false)
    protected Date date;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CurrencyCalculator that = (CurrencyCalculator) o;

        // BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 make two calculators
        // unequal, which matches hashCode, where the scale also counts.
        if (amountResult != null ? !amountResult.equals(that.amountResult) : that.amountResult != null) {
            return false;
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            return false;
        }

        return super.equals(o);
    }

    /**
     * Method returning the amount result
     *
     * @return amount result
     */
    public BigDecimal getAmountResult() {
        return amountResult;
    }

    /**
     * Method returning date
     *
     * @return date
     */
    public Date getDate() {
        return date;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null field adds 0, so with a superclass hash h and both fields null the result is 31 *
        // (31 * h + 0) + 0 = 961h.
        result = 31 * result + (amountResult != null ? amountResult.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue stores each value with a type tag, so a null amount or date survives the
        // round trip and comes back as null.
        dest.writeValue(this.amountResult);
        dest.writeValue(this.date);
    }

    public static final Parcelable.Creator<CurrencyCalculator> CREATOR = new Parcelable.Creator<CurrencyCalculator>() {
        @Override
        public CurrencyCalculator createFromParcel(Parcel source) {
            return new CurrencyCalculator(source);
        }

        @Override
        public CurrencyCalculator[] newArray(int size) {
            return new CurrencyCalculator[size];
        }
    };

    public CurrencyCalculator() {
        super();
    }

    /**
     * The reads use the class loader held in ValueHelpers, and the casts rely on the same order as
     * writeToParcel; reading date before amount would throw a ClassCastException.
     */
    private CurrencyCalculator(Parcel in) {
        super(in);
        final ClassLoader classLoader = ValueHelpers.classLoader;
        this.amountResult = (BigDecimal) in.readValue(classLoader);
        this.date = (Date) in.readValue(classLoader);
    }

}
