/*
 * Models one DOO row holding a group id, an interest rate and a minimum amount; Simple XML fills
 * it from C0 to C2, and it is copied through a Parcel. writeToParcel and the private constructor
 * handle the base entity first, then the three fields in the same order. equals and hashCode use
 * those fields plus the base entity's.
 */
package com.dorrebex.android.modules.brironix;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One interest step of a deposit offer group (table DOO): the interest paid from minAmount on.
 * offerGroupID is the id of the BriroNixGroup it belongs to.
 */
@Root(strict = false)
public class BriroNix extends BaseEntity implements Parcelable {

    public static final Creator<BriroNix> CREATOR = new Creator<BriroNix>() {

        @Override
        public BriroNix createFromParcel(Parcel source) {
            return new BriroNix(source);
        }

        @Override
        public BriroNix[] newArray(int size) {
            return new BriroNix[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String offerGroupID;
    /**
     * Both BigDecimal columns stay null when their element is absent, so callers must check them
     * before doing arithmetic.
     */
    @Element(name = "C1", required = false)
    protected BigDecimal interest;
    @Element(name = "C2", required = false)
    protected BigDecimal minAmount;

    public BriroNix() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private BriroNix(Parcel in) {
        super(in);
        offerGroupID = in.readString();
        // Swapping these two reads would silently put the minimum amount into interest and the
        // interest into minAmount, since both are BigDecimal values.
        interest = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        minAmount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BriroNix that = (BriroNix) o;

        if (offerGroupID != null ? !offerGroupID.equals(that.offerGroupID) : that.offerGroupID != null) return false;
        // Scale counts in BigDecimal.equals: an interest of 2.5 in one row and 2.50 in another
        // makes the rows unequal.
        if (interest != null ? !interest.equals(that.interest) : that.interest != null) return false;
        if (minAmount != null ? !minAmount.equals(that.minAmount) : that.minAmount != null) return false;

        return super.equals(o);
    }

    public BigDecimal getInterest() {
        return interest;
    }

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public String getOfferGroupID() {
        return offerGroupID;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (offerGroupID != null ? offerGroupID.hashCode() : 0);
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with equals.
        result = 31 * result + (interest != null ? interest.hashCode() : 0);
        result = 31 * result + (minAmount != null ? minAmount.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(offerGroupID);
        dest.writeValue(interest);
        dest.writeValue(minAmount);
    }
}
