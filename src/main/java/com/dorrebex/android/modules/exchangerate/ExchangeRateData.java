/*
 * Data holder for exchange rates with two tables: ERI, whose first row is the CurrencyInfo, and
 * EXR, which holds the ExchangeRate rows. ExchangeRatePackage.commit adds tables created under
 * these same names, and the accessors here look them up by name, so the constants and those names
 * must stay aligned.
 */
package com.dorrebex.android.modules.exchangerate;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class ExchangeRateData extends BaseData {
    public static final String CURRENCY_INFO_TABLE = "ERI";
    public static final Parcelable.Creator<ExchangeRateData> CREATOR = new Parcelable.Creator<ExchangeRateData>() {
        @Override
        public ExchangeRateData createFromParcel(Parcel parcel) {
            return new ExchangeRateData(parcel);
        }

        @Override
        public ExchangeRateData[] newArray(int size) {
            return new ExchangeRateData[size];
        }
    };
    public static final String EXCHANGE_RATE_TABLE = "EXR";

    public ExchangeRateData() {
    }

    private ExchangeRateData(Parcel parcel) {
        super(parcel);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            return super.equals(obj);
        }
        return false;
    }

    public CurrencyInfo getCurrencyInfo() {
        // Returns the first ERI row cast to CurrencyInfo, which depends on the package having
        // already committed that table.
        return (CurrencyInfo) getTables().get(CURRENCY_INFO_TABLE).getFirst();
    }

    @Deprecated
    public TableImpl<CurrencyInfo> getCurrencyInfoTable() {
        return getTables().get(CURRENCY_INFO_TABLE);
    }

    public TableImpl<ExchangeRate> getExchangeRateTable() {
        // Looks up the literal EXR, the same value as EXCHANGE_RATE_TABLE.
        return getTables().get("EXR");
    }
}
