/*
 * Maps one XML row of the deposit offer group table onto typed fields and carries it between
 * Android components as a Parcelable. Simple XML fills the fields from the elements C0 to C6; any
 * of them may be absent, and that field then stays null. The Parcel constructor and writeToParcel
 * both handle the base entity part first and then the seven fields in one shared order. Equality
 * and hashing cover the same seven fields plus whatever BaseEntity compares.
 */
package com.dorrebex.android.modules.brironix;

import app.parcel.CurrencyCode;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Hex;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One deposit offer group of the DO package (table DOG): a deposit product with its period,
 * renewal kinds (a DepositType bit mask), interest type, currency and amount limits.
 */
@Root(strict = false)
public class BriroNixGroup extends BaseEntity implements Parcelable {

    /**
     * Android looks up this static CREATOR to rebuild groups from a Parcel; newArray only
     * allocates, so every slot starts null.
     */
    public static final Creator<BriroNixGroup> CREATOR = new Creator<BriroNixGroup>() {

        @Override
        public BriroNixGroup createFromParcel(Parcel source) {
            return new BriroNixGroup(source);
        }

        @Override
        public BriroNixGroup[] newArray(int size) {
            return new BriroNixGroup[size];
        }
    };

    /**
     * Elements are named by column position, so renaming a Java field leaves the mapping as it is,
     * but changing a name attribute changes which XML element fills that field.
     */
    @Element(name = "C0", required = false)
    protected String name;
    @Element(name = "C1", required = false)
    protected String period;
    @Element(name = "C2", required = false)
    protected Hex depositType;
    @Element(name = "C3", required = false)
    protected DepositInterestType interestType;
    @Element(name = "C4", required = false)
    protected CurrencyCode currency;
    @Element(name = "C5", required = false)
    protected BigDecimal minDepositAmount;
    @Element(name = "C6", required = false)
    protected BigDecimal maxDepositAmount;

    public BriroNixGroup() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private BriroNixGroup(Parcel in) {
        super(in);
        name = in.readString();
        period = in.readString();
        // The Hex class loader lets the Parcel instantiate the nested Parcelable, and a null
        // written by writeParcelable reads back as null.
        depositType = in.readParcelable(Hex.class.getClassLoader());
        // The interest type and the currency travel as strings made by nameOf and codeOf, and the
        // matching ValueHelpers calls here turn them back.
        interestType = ValueHelpers.enumValueOrNull(DepositInterestType.class, in.readString());
        currency = ValueHelpers.codeFromString(in.readString());
        // readValue returns the object that writeValue stored with its type tag, null included, so
        // the cast is needed and a missing amount still survives the round trip.
        minDepositAmount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        maxDepositAmount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BriroNixGroup that = (BriroNixGroup) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (period != null ? !period.equals(that.period) : that.period != null) return false;
        if (depositType != null ? !depositType.equals(that.depositType) : that.depositType != null) return false;
        if (interestType != null ? !interestType.equals(that.interestType) : that.interestType != null) return false;
        if (currency != null ? !currency.equals(that.currency) : that.currency != null) return false;
        if (minDepositAmount != null ? !minDepositAmount.equals(that.minDepositAmount) : that.minDepositAmount != null) return false;
        if (maxDepositAmount != null ? !maxDepositAmount.equals(that.maxDepositAmount) : that.maxDepositAmount != null) return false;

        return super.equals(o);
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public Hex getDepositType() {
        return depositType;
    }

    public DepositInterestType getInterestType() {
        return interestType;
    }

    public BigDecimal getMaxDepositAmount() {
        return maxDepositAmount;
    }

    public BigDecimal getMinDepositAmount() {
        return minDepositAmount;
    }

    public String getName() {
        return name;
    }

    public String getPeriod() {
        return period;
    }

    @Override
    public int hashCode() {
        // Folds each field into a 31-based chain over the base hash. With base hash h and all
        // seven fields null, the result is h times 31 to the 7th power, wrapping on int overflow.
        // It uses exactly the fields that equals compares, so equal groups hash alike.
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (period != null ? period.hashCode() : 0);
        result = 31 * result + (depositType != null ? depositType.hashCode() : 0);
        result = 31 * result + (interestType != null ? interestType.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (minDepositAmount != null ? minDepositAmount.hashCode() : 0);
        result = 31 * result + (maxDepositAmount != null ? maxDepositAmount.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(period);
        dest.writeParcelable(depositType, flags);
        dest.writeString(ValueHelpers.nameOf(interestType));
        dest.writeString(ValueHelpers.codeOf(currency));
        dest.writeValue(minDepositAmount);
        dest.writeValue(maxDepositAmount);
    }
}
