/*
 * One card transaction's details, parsed from XML elements C0 to C11 and passed between Android
 * components as a Parcelable. Fields have only getters: the XML framework sets them during
 * parsing, and the parcel constructor restores them. The currency and both enums cross the parcel
 * as strings through ValueHelpers, while dates and the amount go through writeValue and readValue.
 * equals and hashCode cover all twelve fields plus the base entity state.
 */
package com.dorrebex.android.modules.dstransactiondetails;

import app.offline.OfflineCapable;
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

@Root(strict = false)
public class DsTransactionDetails extends BaseEntity implements OfflineCapable, Parcelable {
    public static final Parcelable.Creator<DsTransactionDetails> CREATOR = new Parcelable.Creator<DsTransactionDetails>() {
        @Override
        public DsTransactionDetails createFromParcel(Parcel source) {
            return new DsTransactionDetails(source);
        }

        @Override
        public DsTransactionDetails[] newArray(int size) {
            return new DsTransactionDetails[size];
        }
    };
    /**
     * All twelve elements are optional, so any getter may return null when the server omitted that
     * element.
     */
    @Element(name = "C0", required = false)
    protected String cardNumber;
    @Element(name = "C1", required = false)
    protected String merchantName;
    @Element(name = "C2", required = false)
    protected Date purchaseDate;
    /**
     * Kept as BigDecimal so the amount is never rounded into binary floating point.
     */
    @Element(name = "C3", required = false)
    protected BigDecimal purchaseAmount;
    @Element(name = "C4", required = false)
    protected CurrencyCode purchaseCurrency;
    @Element(name = "C5", required = false)
    protected DsTransactionStatus transactionStatus;
    @Element(name = "C6", required = false)
    protected DsTransactionStatusReason transactionStatusReason;
    @Element(name = "C7", required = false)
    protected Date expireDate;
    @Element(name = "C8", required = false)
    protected Date endDate;
    @Element(name = "C9", required = false)
    protected String imageId;
    @Element(name = "C10", required = false)
    protected String requestorAppUrl;
    @Element(name = "C11", required = false)
    protected Date serverTime;

    public DsTransactionDetails() {
    }

    /**
     * Reads mirror writeToParcel exactly: base entity, two strings, two values, three converted
     * strings, two values, two strings, one value; one mismatch shifts every later read.
     */
    private DsTransactionDetails(Parcel in) {
        super(in);
        cardNumber = in.readString();
        merchantName = in.readString();
        // readValue returns Object, hence the casts; a null written by writeValue comes back as
        // null.
        purchaseDate = (Date) in.readValue(ValueHelpers.CLASS_LOADER);
        purchaseAmount = (BigDecimal) in.readValue(ValueHelpers.CLASS_LOADER);
        // The currency is rebuilt from the string code that ValueHelpers.codeOf produced when
        // writing.
        purchaseCurrency = ValueHelpers.codeFromString(in.readString());
        // Both enums are parceled by constant name, so renaming a constant changes what is written
        // and read back.
        transactionStatus = ValueHelpers.enumValueOrNull(DsTransactionStatus.class, in.readString());
        transactionStatusReason = ValueHelpers.enumValueOrNull(DsTransactionStatusReason.class, in.readString());
        expireDate = (Date) in.readValue(ValueHelpers.CLASS_LOADER);
        endDate = (Date) in.readValue(ValueHelpers.CLASS_LOADER);
        imageId = in.readString();
        requestorAppUrl = in.readString();
        serverTime = (Date) in.readValue(ValueHelpers.CLASS_LOADER);
    }

    public String getCardNumber() {
        return cardNumber;
    }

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

    public DsTransactionStatusReason getTransactionStatusReason() {
        return transactionStatusReason;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getImageId() {
        return imageId;
    }

    public String getRequestorAppUrl() {
        return requestorAppUrl;
    }

    public Date getServerTime() {
        return serverTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            // Each field is compared null-aware: both null counts as equal, one null does not.
            DsTransactionDetails that = (DsTransactionDetails) o;
            if (this.cardNumber != null ? !this.cardNumber.equals(that.cardNumber) : that.cardNumber != null) {
                return false;
            }

            if (this.merchantName != null ? !this.merchantName.equals(that.merchantName) : that.merchantName != null) {
                return false;
            }

            if (this.purchaseDate != null ? !this.purchaseDate.equals(that.purchaseDate) : that.purchaseDate != null) {
                return false;
            }

            // BigDecimal.equals counts scale, so an amount of 5.0 does not equal 5.00 here.
            if (this.purchaseAmount != null ? !this.purchaseAmount.equals(that.purchaseAmount) : that.purchaseAmount != null) {
                return false;
            }

            if (this.purchaseCurrency != null ? !this.purchaseCurrency.equals(that.purchaseCurrency) : that.purchaseCurrency != null) {
                return false;
            }

            if (this.transactionStatus != null ? !this.transactionStatus.equals(that.transactionStatus) : that.transactionStatus != null) {
                return false;
            }

            if (this.transactionStatusReason != null ? !this.transactionStatusReason.equals(that.transactionStatusReason) : that.transactionStatusReason != null) {
                return false;
            }

            if (this.expireDate != null ? !this.expireDate.equals(that.expireDate) : that.expireDate != null) {
                return false;
            }

            if (this.endDate != null ? !this.endDate.equals(that.endDate) : that.endDate != null) {
                return false;
            }

            if (this.imageId != null ? !this.imageId.equals(that.imageId) : that.imageId != null) {
                return false;
            }

            if (this.requestorAppUrl != null ? !this.requestorAppUrl.equals(that.requestorAppUrl) : that.requestorAppUrl != null) {
                return false;
            }

            if (this.serverTime != null ? !this.serverTime.equals(that.serverTime) : that.serverTime != null) {
                return false;
            }

            // Base entity equality is checked last, only after all twelve fields match.
            return super.equals(o);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Seeded with the base hash, each field adds result times 31 plus its hash, or 0 for null;
        // with base 1 and cardNumber hashing to 7, the first step gives 31 + 7 = 38, then each of
        // the next eleven multiplies by 31.
        int result = super.hashCode();
        result = 31 * result + (this.cardNumber != null ? this.cardNumber.hashCode() : 0);
        result = 31 * result + (this.merchantName != null ? this.merchantName.hashCode() : 0);
        result = 31 * result + (this.purchaseDate != null ? this.purchaseDate.hashCode() : 0);
        result = 31 * result + (this.purchaseAmount != null ? this.purchaseAmount.hashCode() : 0);
        result = 31 * result + (this.purchaseCurrency != null ? this.purchaseCurrency.hashCode() : 0);
        result = 31 * result + (this.transactionStatus != null ? this.transactionStatus.hashCode() : 0);
        result = 31 * result + (this.transactionStatusReason != null ? this.transactionStatusReason.hashCode() : 0);
        result = 31 * result + (this.expireDate != null ? this.expireDate.hashCode() : 0);
        result = 31 * result + (this.endDate != null ? this.endDate.hashCode() : 0);
        result = 31 * result + (this.imageId != null ? this.imageId.hashCode() : 0);
        result = 31 * result + (this.requestorAppUrl != null ? this.requestorAppUrl.hashCode() : 0);
        result = 31 * result + (this.serverTime != null ? this.serverTime.hashCode() : 0);
        return result;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base entity state first, mirroring super(in) in the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(cardNumber);
        dest.writeString(merchantName);
        dest.writeValue(purchaseDate);
        dest.writeValue(purchaseAmount);
        // The currency and both enums are reduced to strings here and rebuilt by codeFromString
        // and enumValueOrNull on read.
        dest.writeString(ValueHelpers.codeOf(purchaseCurrency));
        dest.writeString(ValueHelpers.nameOf(transactionStatus));
        dest.writeString(ValueHelpers.nameOf(transactionStatusReason));
        dest.writeValue(expireDate);
        dest.writeValue(endDate);
        dest.writeString(imageId);
        dest.writeString(requestorAppUrl);
        dest.writeValue(serverTime);
    }

}
