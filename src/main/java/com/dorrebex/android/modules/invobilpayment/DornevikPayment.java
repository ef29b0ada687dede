/*
 * Maps one bill payment row: the XML binder fills seven columns (name, provider, title, status,
 * begin date, amount and currency text), and the Parcelable methods carry them in the same order
 * after the base entity's state. Because the currency stays a plain String, it needs no code
 * conversion on either side of the parcel. isPermitted reads the capability bits this class
 * inherits, so a payment can be tested against a Capability constant.
 */
package com.dorrebex.android.modules.invobilpayment;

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
 * One bill payment of the JP package (table JPL). The columns follow the shipment rows of the JS
 * package; the currency is kept as its code text.
 */
@Root(strict = false)
public class DornevikPayment extends BaseEntity implements Parcelable {

    public static final Creator<DornevikPayment> CREATOR = new Creator<DornevikPayment>() {

        @Override
        public DornevikPayment createFromParcel(Parcel source) {
            return new DornevikPayment(source);
        }

        @Override
        public DornevikPayment[] newArray(int size) {
            return new DornevikPayment[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String name;
    @Element(name = "C1", required = false)
    protected String provider;
    @Element(name = "C2", required = false)
    protected String title;
    @Element(name = "C3", required = false)
    protected String status;
    @Element(name = "C4", required = false)
    protected Date beginDate;
    @Element(name = "C5", required = false)
    protected BigDecimal amount;
    @Element(name = "C6", required = false)
    protected String currency;

    /**
     * No-argument constructor for the XML binder, which creates the object first and then sets the
     * annotated fields.
     */
    public DornevikPayment() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private DornevikPayment(Parcel in) {
        super(in);
        name = in.readString();
        provider = in.readString();
        title = in.readString();
        status = in.readString();
        // The date and the amount go through readValue, which restores the type tag that
        // writeValue stored, so a null survives the round trip; the casts depend on the writer
        // keeping the same order.
        beginDate = (Date) in.readValue(ValueHelpers.classLoader);
        amount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        currency = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DornevikPayment that = (DornevikPayment) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (provider != null ? !provider.equals(that.provider) : that.provider != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (beginDate != null ? !beginDate.equals(that.beginDate) : that.beginDate != null) return false;
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) return false;
        if (currency != null ? !currency.equals(that.currency) : that.currency != null) return false;

        // All seven fields must match before the base entity's state is compared.
        return super.equals(o);
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getName() {
        return name;
    }

    public String getProvider() {
        return provider;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // The seven fields fold into the hash in the same order that equals checks them, with null
        // counting as 0, so equal payments give equal hashes.
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (provider != null ? provider.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (beginDate != null ? beginDate.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        return result;
    }

    /**
     * Tests the capability bit at the constant's ordinal.
     */
    public boolean isPermitted(Capability permission) {
        // capabilities is not declared here, so it is inherited. The index is the enum ordinal, so
        // inserting or reordering Capability constants changes which bit each one tests; for
        // example, the third constant tests bit 2.
        return capabilities.isSet(permission.ordinal());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(provider);
        dest.writeString(title);
        dest.writeString(status);
        // This order must mirror the private constructor: changing one side without the other
        // shifts every later read.
        dest.writeValue(beginDate);
        dest.writeValue(amount);
        dest.writeString(currency);
    }
}
