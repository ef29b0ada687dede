/*
 * Holds one card history row read from XML. Elements C2 to C10 fill type, amount, book and
 * execution dates, details, currency, balance, the currency after the transaction and references,
 * and unknown elements are skipped because the root is not strict. Parcelling writes the
 * BaseEntity state and then the nine fields in a fixed order, which the private Parcel constructor
 * reads back in the same order. equals and hashCode compare all nine fields on top of the base
 * class, and isPermitted reads the inherited capability bits.
 */
package com.dorrebex.android.modules.multichoicecardhistory;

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
public class MultiChoiceCardHistory extends BaseEntity implements Parcelable {
    /**
     * Android rebuilds rows through this Creator, which calls the private Parcel constructor.
     */
    public static final Parcelable.Creator<MultiChoiceCardHistory> CREATOR = new Parcelable.Creator<MultiChoiceCardHistory>() {
        public MultiChoiceCardHistory createFromParcel(Parcel source) {
            return new MultiChoiceCardHistory(source);
        }

        public MultiChoiceCardHistory[] newArray(int size) {
            return new MultiChoiceCardHistory[size];
        }
    };

    @Element(name = "C2", required = false)
    protected String type;

    /**
     * Money values are BigDecimal and parcelled with writeValue, which keeps the exact decimal
     * rather than a floating-point approximation.
     */
    @Element(name = "C3", required = false)
    protected BigDecimal amount;

    @Element(name = "C4", required = false)
    protected Date bookDate;

    @Element(name = "C5", required = false)
    protected Date executionDate;

    @Element(name = "C6", required = false)
    protected String details;

    @Element(name = "C7", required = false)
    protected String currency;

    @Element(name = "C8", required = false)
    protected BigDecimal balance;

    @Element(name = "C9", required = false)
    protected String currencyAfterTransaction;

    @Element(name = "C10", required = false)
    protected String references;

    public int describeContents() {
        return 0;
    }

    /**
     * Requires the exact same runtime class, then null-safe equality for each field, before
     * deferring to the base class. BigDecimal.equals also compares scale, so an amount of 1.0 does
     * not equal 1.00 here, and two rows holding the same sum written differently are unequal.
     */
    public boolean equals(Object o) {
        MultiChoiceCardHistory that;
        if (this != o) {
            if (o != null && this.getClass() == o.getClass()) {
                that = (MultiChoiceCardHistory) o;
                if (this.type != null) {
                    if (!this.type.equals(that.type)) {
                        return false;
                    }
                } else if (that.type != null) {
                    return false;
                }

                if (this.amount != null) {
                    if (!this.amount.equals(that.amount)) {
                        return false;
                    }
                } else if (that.amount != null) {
                    return false;
                }

                if (this.bookDate != null) {
                    if (!this.bookDate.equals(that.bookDate)) {
                        return false;
                    }
                } else if (that.bookDate != null) {
                    return false;
                }

                if (this.executionDate != null) {
                    if (!this.executionDate.equals(that.executionDate)) {
                        return false;
                    }
                } else if (that.executionDate != null) {
                    return false;
                }

                if (this.details != null) {
                    if (!this.details.equals(that.details)) {
                        return false;
                    }
                } else if (that.details != null) {
                    return false;
                }

                if (this.currency != null) {
                    if (!this.currency.equals(that.currency)) {
                        return false;
                    }
                } else if (that.currency != null) {
                    return false;
                }

                if (this.balance != null) {
                    if (!this.balance.equals(that.balance)) {
                        return false;
                    }
                } else if (that.balance != null) {
                    return false;
                }

                if (this.currencyAfterTransaction != null) {
                    if (!this.currencyAfterTransaction.equals(that.currencyAfterTransaction)) {
                        return false;
                    }
                } else if (that.currencyAfterTransaction != null) {
                    return false;
                }

                if (this.references != null) {
                    if (!this.references.equals(that.references)) {
                        return false;
                    }
                } else if (that.references != null) {
                    return false;
                }

                return super.equals(o);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public BigDecimal getBalance() {
        return this.balance;
    }

    public Date getBookDate() {
        return this.bookDate;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getCurrencyAfterTransaction() {
        return this.currencyAfterTransaction;
    }

    public String getDetails() {
        return this.details;
    }

    public Date getExecutionDate() {
        return this.executionDate;
    }

    public String getReferences() {
        return this.references;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Combines the fields in the same order as equals over the base seed, each step multiplying by
     * 31 and adding the field's hash, or 0 for null. For example, a base hash of 1 with only type
     * set to a string hashing to 5 gives 1*31+5 = 36 after the first step, which is then
     * multiplied by 31 once for each of the eight null fields. BigDecimal.hashCode is
     * scale-sensitive too, matching equals.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.type != null ? this.type.hashCode() : 0);
        result = 31 * result + (this.amount != null ? this.amount.hashCode() : 0);
        result = 31 * result + (this.bookDate != null ? this.bookDate.hashCode() : 0);
        result = 31 * result + (this.executionDate != null ? this.executionDate.hashCode() : 0);
        result = 31 * result + (this.details != null ? this.details.hashCode() : 0);
        result = 31 * result + (this.currency != null ? this.currency.hashCode() : 0);
        result = 31 * result + (this.balance != null ? this.balance.hashCode() : 0);
        result = 31 * result + (this.currencyAfterTransaction != null ? this.currencyAfterTransaction.hashCode() : 0);
        result = 31 * result + (this.references != null ? this.references.hashCode() : 0);
        return result;
    }

    /**
     * The Capability ordinal is the bit position, so changing the order of Capability constants
     * changes the bit each one tests.
     */
    public boolean isPermitted(Capability capability) {
        return this.capabilities.isBitSet(capability.ordinal());
    }

    /**
     * After the base state, nine values are written: strings use writeString, while the BigDecimal
     * and Date values use writeValue. The constructor below must read the same types in the same
     * order, or every later field shifts.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeValue(this.amount);
        dest.writeValue(this.bookDate);
        dest.writeValue(this.executionDate);
        dest.writeString(this.details);
        dest.writeString(this.currency);
        dest.writeValue(this.balance);
        dest.writeString(this.currencyAfterTransaction);
        dest.writeString(this.references);
    }

    public MultiChoiceCardHistory() {
    }

    /**
     * Mirrors writeToParcel step for step, casting each readValue result to its field type and
     * using ValueHelpers.classLoader for lookup.
     */
    private MultiChoiceCardHistory(Parcel in) {
        super(in);
        this.type = in.readString();
        this.amount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        this.bookDate = (Date) in.readValue(ValueHelpers.classLoader);
        this.executionDate = (Date) in.readValue(ValueHelpers.classLoader);
        this.details = in.readString();
        this.currency = in.readString();
        this.balance = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        this.currencyAfterTransaction = in.readString();
        this.references = in.readString();
    }
}
