/*
 * Holds one electronic invoice record (creditor, payment time, amount, currency and status) that
 * Simple XML fills from a response and an Android Parcel carries between components. The XML
 * annotations mark every field optional and the root non-strict, so absent elements leave fields
 * null and unknown elements are skipped. writeToParcel and the private Parcel constructor must
 * handle the fields in one identical order, after the inherited BaseEntity state. equals and
 * hashCode cover the same five fields and then defer to BaseEntity.
 */
package com.dorrebex.android.modules.einvoice;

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

@Root(strict = false)
public class EInvoice extends BaseEntity implements Parcelable {
    /**
     * Android finds this field by name when it rebuilds instances from a Parcel, and it forwards
     * to the private constructor.
     */
    public static final Parcelable.Creator<EInvoice> CREATOR = new Parcelable.Creator<EInvoice>() {
        @Override
        public EInvoice createFromParcel(Parcel parcel) {
            return new EInvoice(parcel);
        }

        @Override
        public EInvoice[] newArray(int size) {
            return new EInvoice[size];
        }
    };
    @Element(name = "C2", required = false)
    protected String creditor;
    @Element(name = "C3", required = false)
    protected Date paymentTime;
    @Element(name = "C4", required = false)
    protected BigDecimal amount;

    @Element(name = "C5", required = false)
    protected CurrencyCode currency;

    @Element(name = "C6", required = false)
    protected String status;

    public EInvoice() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The currency comes back from
     * the string written by ValueHelpers.codeOf, and the date and amount arrive as generic values
     * that are cast back to their types.
     */
    private EInvoice(Parcel parcel) {
        super(parcel);
        this.creditor = parcel.readString();
        ClassLoader classLoader = ValueHelpers.classLoader;
        this.paymentTime = (Date) parcel.readValue(classLoader);
        this.amount = (BigDecimal) parcel.readValue(classLoader);
        this.currency = ValueHelpers.codeFromString(parcel.readString());
        this.status = parcel.readString();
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
        // Runtime classes must match exactly, so a subclass instance never equals an EInvoice. A
        // null field matches only null. BigDecimal.equals also compares scale, so amounts of 10.0
        // and 10.00 make two invoices unequal.
        if (obj != null && getClass() == obj.getClass()) {
            EInvoice eInvoice = (EInvoice) obj;
            String creditor = this.creditor;
            if (creditor == null ? eInvoice.creditor != null : !creditor.equals(eInvoice.creditor)) {
                return false;
            }
            Date paymentTime = this.paymentTime;
            if (paymentTime == null ? eInvoice.paymentTime != null : !paymentTime.equals(eInvoice.paymentTime)) {
                return false;
            }
            BigDecimal amount = this.amount;
            if (amount == null ? eInvoice.amount != null : !amount.equals(eInvoice.amount)) {
                return false;
            }
            CurrencyCode currency = this.currency;
            if (currency == null ? eInvoice.currency != null : !currency.equals(eInvoice.currency)) {
                return false;
            }
            String status = this.status;
            String otherStatus = eInvoice.status;
            if (status == null ? otherStatus != null : !status.equals(otherStatus)) {
                return false;
            }
            return super.equals(obj);
        }
        return false;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public String getCreditor() {
        return this.creditor;
    }

    public CurrencyCode getCurrency() {
        return this.currency;
    }

    public Date getPaymentTime() {
        return this.paymentTime;
    }

    public String getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running int with multiplier 31 and wraps silently on overflow,
        // while a null field adds 0. With a super hash of 1 and all five fields null, the steps
        // give 31, 961, 29791, 923521 and 28629151, which is the result.
        int hashCode = super.hashCode() * 31;
        String creditor = this.creditor;
        int statusHash = 0;
        int withCreditor = (hashCode + (creditor != null ? creditor.hashCode() : 0)) * 31;
        Date paymentTime = this.paymentTime;
        int withPaymentTime = (withCreditor + (paymentTime != null ? paymentTime.hashCode() : 0)) * 31;
        BigDecimal amount = this.amount;
        int withAmount = (withPaymentTime + (amount != null ? amount.hashCode() : 0)) * 31;
        CurrencyCode currency = this.currency;
        int withCurrency = (withAmount + (currency != null ? currency.hashCode() : 0)) * 31;
        String status = this.status;
        if (status != null) {
            statusHash = status.hashCode();
        }
        return withCurrency + statusHash;
    }

    /**
     * Tests the flag at the enum constant's ordinal in the inherited capabilities, so reordering
     * Capability constants changes which flag each constant reads.
     */
    public boolean isPermitted(Capability capability) {
        return this.capabilities.isSet(capability.ordinal());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Base state is written first because the constructor calls super(parcel) before it reads
        // these fields.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.creditor);
        parcel.writeValue(this.paymentTime);
        parcel.writeValue(this.amount);
        parcel.writeString(ValueHelpers.codeOf(this.currency));
        parcel.writeString(this.status);
    }
}
