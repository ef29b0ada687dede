/*
 * Describes one exchange-rate row: a count, purchase, sale and average rates each paired with a
 * RateChange, and a minimum date, all optional in XML. Rates are BigDecimal values, and the change
 * markers are RateChange enum values that cross the Parcel as their names, while numbers and dates
 * go through writeValue. writeToParcel and the private constructor must stay in lockstep across
 * the eight fields after BaseEntity's state. equals and hashCode walk the same eight fields in the
 * same order before deferring to BaseEntity.
 */
package com.dorrebex.android.modules.exchangerate;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.datatypes.RateChange;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ExchangeRate extends BaseEntity implements Parcelable {
    public static final Parcelable.Creator<ExchangeRate> CREATOR = new Parcelable.Creator<ExchangeRate>() {
        @Override
        public ExchangeRate createFromParcel(Parcel parcel) {
            return new ExchangeRate(parcel);
        }

        @Override
        public ExchangeRate[] newArray(int size) {
            return new ExchangeRate[size];
        }
    };
    @Element(name = "C1", required = false)
    protected Integer count;
    /**
     * Each rate has a companion RateChange field, forming the pairs purchase/purchaseChange,
     * sale/saleChange and average/averageChange.
     */
    @Element(name = "C2", required = false)
    protected BigDecimal purchase;
    @Element(name = "C3", required = false)
    protected RateChange purchaseChange;
    @Element(name = "C4", required = false)
    protected BigDecimal sale;
    @Element(name = "C5", required = false)
    protected RateChange saleChange;
    @Element(name = "C6", required = false)
    protected BigDecimal average;
    @Element(name = "C7", required = false)
    protected RateChange averageChange;
    @Element(name = "C8", required = false)
    protected Date minDate;

    public ExchangeRate() {
    }

    /**
     * Reads in the exact order writeToParcel writes: count, purchase, its change, sale, its
     * change, average, its change, then minDate. Each RateChange is rebuilt from its name string
     * through ValueHelpers.enumValueOrNull.
     */
    private ExchangeRate(Parcel parcel) {
        super(parcel);
        ClassLoader classLoader = ValueHelpers.classLoader;
        this.count = (Integer) parcel.readValue(classLoader);
        this.purchase = (BigDecimal) parcel.readValue(classLoader);
        this.purchaseChange = ValueHelpers.enumValueOrNull(RateChange.class, parcel.readString());
        this.sale = (BigDecimal) parcel.readValue(classLoader);
        this.saleChange = ValueHelpers.enumValueOrNull(RateChange.class, parcel.readString());
        this.average = (BigDecimal) parcel.readValue(classLoader);
        this.averageChange = ValueHelpers.enumValueOrNull(RateChange.class, parcel.readString());
        this.minDate = (Date) parcel.readValue(classLoader);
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
        // Rates are compared with BigDecimal.equals, which includes scale, so purchases of 4.5 and
        // 4.50 make two rows unequal. RateChange values compare as enum constants.
        if (obj != null && getClass() == obj.getClass()) {
            ExchangeRate exchangeRate = (ExchangeRate) obj;
            Integer count = this.count;
            if (count == null ? exchangeRate.count != null : !count.equals(exchangeRate.count)) {
                return false;
            }
            BigDecimal purchase = this.purchase;
            if (purchase == null ? exchangeRate.purchase != null : !purchase.equals(exchangeRate.purchase)) {
                return false;
            }
            RateChange purchaseChange = this.purchaseChange;
            if (purchaseChange == null ? exchangeRate.purchaseChange != null : !purchaseChange.equals(exchangeRate.purchaseChange)) {
                return false;
            }
            BigDecimal sale = this.sale;
            if (sale == null ? exchangeRate.sale != null : !sale.equals(exchangeRate.sale)) {
                return false;
            }
            RateChange saleChange = this.saleChange;
            if (saleChange == null ? exchangeRate.saleChange != null : !saleChange.equals(exchangeRate.saleChange)) {
                return false;
            }
            BigDecimal average = this.average;
            if (average == null ? exchangeRate.average != null : !average.equals(exchangeRate.average)) {
                return false;
            }
            RateChange averageChange = this.averageChange;
            if (averageChange == null ? exchangeRate.averageChange != null : !averageChange.equals(exchangeRate.averageChange)) {
                return false;
            }
            Date minDate = this.minDate;
            Date otherMinDate = exchangeRate.minDate;
            if (minDate == null ? otherMinDate != null : !minDate.equals(otherMinDate)) {
                return false;
            }
            return super.equals(obj);
        }
        return false;
    }

    public BigDecimal getAverage() {
        return this.average;
    }

    public RateChange getAverageChange() {
        return this.averageChange;
    }

    public Integer getCount() {
        return this.count;
    }

    public Date getMinDate() {
        return this.minDate;
    }

    public BigDecimal getPurchase() {
        return this.purchase;
    }

    public RateChange getPurchaseChange() {
        return this.purchaseChange;
    }

    public BigDecimal getSale() {
        return this.sale;
    }

    public RateChange getSaleChange() {
        return this.saleChange;
    }

    @Override
    public int hashCode() {
        // Each of the first seven fields is added and the total multiplied by 31, and then
        // minDate's hash is added last with no further multiply. A null field contributes 0. Eight
        // multiplications by 31 overflow int quickly and wrap, which still gives a consistent
        // hash. BigDecimal.hashCode is scale-sensitive like equals, so the two stay in agreement.
        int hashCode = super.hashCode() * 31;
        Integer count = this.count;
        int minDateHash = 0;
        int withCount = (hashCode + (count != null ? count.hashCode() : 0)) * 31;
        BigDecimal purchase = this.purchase;
        int withPurchase = (withCount + (purchase != null ? purchase.hashCode() : 0)) * 31;
        RateChange purchaseChange = this.purchaseChange;
        int withPurchaseChange = (withPurchase + (purchaseChange != null ? purchaseChange.hashCode() : 0)) * 31;
        BigDecimal sale = this.sale;
        int withSale = (withPurchaseChange + (sale != null ? sale.hashCode() : 0)) * 31;
        RateChange saleChange = this.saleChange;
        int withSaleChange = (withSale + (saleChange != null ? saleChange.hashCode() : 0)) * 31;
        BigDecimal average = this.average;
        int withAverage = (withSaleChange + (average != null ? average.hashCode() : 0)) * 31;
        RateChange averageChange = this.averageChange;
        int withAverageChange = (withAverage + (averageChange != null ? averageChange.hashCode() : 0)) * 31;
        Date minDate = this.minDate;
        if (minDate != null) {
            minDateHash = minDate.hashCode();
        }
        return withAverageChange + minDateHash;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Enums are written as strings through ValueHelpers.nameOf. Change this order only
        // together with the constructor, or every later field is read from the wrong position.
        super.writeToParcel(parcel, flags);
        parcel.writeValue(this.count);
        parcel.writeValue(this.purchase);
        parcel.writeString(ValueHelpers.nameOf(this.purchaseChange));
        parcel.writeValue(this.sale);
        parcel.writeString(ValueHelpers.nameOf(this.saleChange));
        parcel.writeValue(this.average);
        parcel.writeString(ValueHelpers.nameOf(this.averageChange));
        parcel.writeValue(this.minDate);
    }
}
