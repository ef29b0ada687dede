/*
 * Holds one transaction row: merchant, purchase date, amount, currency and status. Simple XML
 * fills the fields from the optional elements C0 to C4, and the non-strict root lets unknown
 * elements pass without error. The same five fields drive equals and hashCode, and they are
 * written to a Parcel and read back in one fixed order after the inherited state.
 */
package com.dorrebex.android.modules.dstransactionlist;

import app.parcel.CurrencyCode;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.datatypes.DsTransactionStatus;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Entity holding information about a single item of a DsTransactionList.
 */
@Root(strict = false)
public class DsTransactionListItem extends BaseEntity implements Parcelable {

    /**
     * All five elements are optional, so any field may still be null after parsing; equals and
     * hashCode handle null for each of them.
     */
    @Element(name = "C0", required = false)
    protected String merchantName;

    @Element(name = "C1", required = false)
    protected Date purchaseDate;

    @Element(name = "C2", required = false)
    protected BigDecimal purchaseAmount;

    @Element(name = "C3", required = false)
    protected CurrencyCode purchaseCurrency;

    @Element(name = "C4", required = false)
    protected DsTransactionStatus transactionStatus;

    public String getMerchantName() {
        return merchantName;
    }

    public Date getPurchaseDate() {
        return purchaseDate;
    }

    public BigDecimal getPurchaseAmount() {
        return purchaseAmount;
    }

    public CurrencyCode getPurchaseCurrency() {
        return purchaseCurrency;
    }

    public DsTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DsTransactionListItem that = (DsTransactionListItem) o;

        // Each field is compared null-safely: two nulls match, while a null and a value do not;
        // the inherited comparison decides only once all five fields match.
        if (merchantName != null ? !merchantName.equals(that.merchantName) : that.merchantName != null) {
            return false;
        }
        if (purchaseDate != null ? !purchaseDate.equals(that.purchaseDate) : that.purchaseDate != null) {
            return false;
        }
        if (purchaseAmount != null ? !purchaseAmount.equals(that.purchaseAmount) : that.purchaseAmount != null) {
            return false;
        }
        if (purchaseCurrency != null ? !purchaseCurrency.equals(that.purchaseCurrency) : that.purchaseCurrency != null) {
            return false;
        }
        if (transactionStatus != null ? !transactionStatus.equals(that.transactionStatus) : that.transactionStatus != null) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Starts from the inherited hash and folds in each field with multiplier 31, a null field
        // adding 0; with merchantName null, the first step leaves 31 times the inherited hash. The
        // fields are the same ones equals compares, so equal items hash alike.
        int result = super.hashCode();
        result = 31 * result + (merchantName != null ? merchantName.hashCode() : 0);
        result = 31 * result + (purchaseDate != null ? purchaseDate.hashCode() : 0);
        result = 31 * result + (purchaseAmount != null ? purchaseAmount.hashCode() : 0);
        result = 31 * result + (purchaseCurrency != null ? purchaseCurrency.hashCode() : 0);
        result = 31 * result + (transactionStatus != null ? transactionStatus.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel carries no field names, so this write order must match the read order in the
        // private constructor exactly; a new field has to go in at the same place in both.
        super.writeToParcel(dest, flags);
        dest.writeString(merchantName);
        // writeValue tags each value with its type, so a null, a Date or a BigDecimal comes back
        // through readValue in the constructor.
        dest.writeValue(purchaseDate);
        dest.writeValue(purchaseAmount);
        // Currency and status travel as strings through ValueHelpers and are turned back into
        // objects by the matching helpers on read.
        dest.writeString(ValueHelpers.codeToString(purchaseCurrency));
        dest.writeString(ValueHelpers.enumToString(transactionStatus));
    }

    public static final Parcelable.Creator<DsTransactionListItem> CREATOR = new Parcelable.Creator<DsTransactionListItem>() {

        @Override
        public DsTransactionListItem createFromParcel(Parcel source) {
            return new DsTransactionListItem(source);
        }

        @Override
        public DsTransactionListItem[] newArray(int size) {
            return new DsTransactionListItem[size];
        }
    };

    public DsTransactionListItem() {

    }

    private DsTransactionListItem(Parcel source) {
        super(source);
        merchantName = source.readString();
        purchaseDate = (Date) source.readValue(ValueHelpers.classLoader);
        purchaseAmount = (BigDecimal) source.readValue(ValueHelpers.classLoader);
        purchaseCurrency = ValueHelpers.codeFromString(source.readString());
        transactionStatus = ValueHelpers.enumValueOrNull(DsTransactionStatus.class, source.readString());
    }
}
