/*
 * Holds one ZOT order row: names, a date, an amount with its currency, a realization status and a
 * transaction number, each an optional XML element from C0 to C7. The row moves through Android
 * Parcels field by field, with currency and status passed as strings through ValueHelpers. Every
 * field takes part in equals and hashCode. isPermitted reads the inherited capabilities bits.
 */
package com.dorrebex.android.modules.seldevel;

import app.parcel.CurrencyCode;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.datatypes.OrderRealizationStatus;
import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One general order (application) of the ZO package (table ZOT).
 */
@Root(strict = false)
public class SeldeVel extends BaseEntity implements Parcelable {

    /**
     * Android rebuilds an order from a Parcel through the private constructor.
     */
    public static final Creator<SeldeVel> CREATOR = new Creator<SeldeVel>() {

        @Override
        public SeldeVel createFromParcel(Parcel source) {
            return new SeldeVel(source);
        }

        @Override
        public SeldeVel[] newArray(int size) {
            return new SeldeVel[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String name;
    @Element(name = "C1", required = false)
    protected String typeName;
    @Element(name = "C2", required = false)
    protected String statusName;
    @Element(name = "C3", required = false)
    protected Date orderDate;
    @Element(name = "C4", required = false)
    protected BigDecimal amount;
    @Element(name = "C5", required = false)
    protected CurrencyCode currency;
    @Element(name = "C6", required = false)
    protected OrderRealizationStatus realizationStatus;
    @Element(name = "C7", required = false)
    protected String transactionNumber;

    public SeldeVel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private SeldeVel(Parcel in) {
        super(in);
        name = in.readString();
        typeName = in.readString();
        statusName = in.readString();
        // Date and BigDecimal go through readValue and writeValue, which keep null and restore
        // each object from its serialized form. The cast must match what writeToParcel wrote at
        // the same position.
        orderDate = (Date) in.readValue(ValueHelpers.classLoader);
        amount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        // Currency and status are stored as strings: codeOf and nameOf turn them into text on
        // write, and codeFromString and enumValueOrNull turn that text back on read.
        currency = ValueHelpers.codeFromString(in.readString());
        realizationStatus = ValueHelpers.enumValueOrNull(OrderRealizationStatus.class, in.readString());
        transactionNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SeldeVel that = (SeldeVel) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (typeName != null ? !typeName.equals(that.typeName) : that.typeName != null) return false;
        if (statusName != null ? !statusName.equals(that.statusName) : that.statusName != null) return false;
        if (orderDate != null ? !orderDate.equals(that.orderDate) : that.orderDate != null) return false;
        // BigDecimal equality counts the scale, so amounts of 10.0 and 10.00 make two orders
        // unequal. hashCode uses BigDecimal.hashCode, which also depends on scale, so equals and
        // hashCode agree.
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) return false;
        if (currency != null ? !currency.equals(that.currency) : that.currency != null) return false;
        if (realizationStatus != null ? !realizationStatus.equals(that.realizationStatus) : that.realizationStatus != null) return false;
        if (transactionNumber != null ? !transactionNumber.equals(that.transactionNumber) : that.transactionNumber != null) return false;

        return super.equals(o);
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public String getName() {
        return name;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public OrderRealizationStatus getRealizationStatus() {
        return realizationStatus;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getTypeName() {
        return typeName;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (typeName != null ? typeName.hashCode() : 0);
        result = 31 * result + (statusName != null ? statusName.hashCode() : 0);
        result = 31 * result + (orderDate != null ? orderDate.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (realizationStatus != null ? realizationStatus.hashCode() : 0);
        result = 31 * result + (transactionNumber != null ? transactionNumber.hashCode() : 0);
        return result;
    }

    /**
     * Tests the capability bit at the constant's ordinal.
     */
    public boolean isPermitted(Capability permission) {
        // The bit index is the enum position, so inserting or reordering Capability constants
        // changes which bit each one tests. For example, the third constant has ordinal 2 and
        // checks bit 2.
        return capabilities.isSet(permission.ordinal());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must stay in step with the read order in the Parcel constructor. A new
        // field has to be added at the same position in both.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(typeName);
        dest.writeString(statusName);
        dest.writeValue(orderDate);
        dest.writeValue(amount);
        dest.writeString(ValueHelpers.codeOf(currency));
        dest.writeString(ValueHelpers.nameOf(realizationStatus));
        dest.writeString(transactionNumber);
    }
}
