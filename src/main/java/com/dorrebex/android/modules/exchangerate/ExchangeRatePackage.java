/*
 * Package read from an ER XML element that carries currency info under ERI and rate rows under
 * EXR, each row an R element. It starts with ExchangeRateParams and an empty ExchangeRateData.
 * commit moves both parsed tables into that data, and getTables then serves them from the data
 * object.
 */
package com.dorrebex.android.modules.exchangerate;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ER", strict = false)
public class ExchangeRatePackage extends BankingPackage<ExchangeRateData> {
    public static final Parcelable.Creator<ExchangeRatePackage> CREATOR = new Parcelable.Creator<ExchangeRatePackage>() {
        @Override
        public ExchangeRatePackage createFromParcel(Parcel parcel) {
            return new ExchangeRatePackage(parcel);
        }

        @Override
        public ExchangeRatePackage[] newArray(int size) {
            return new ExchangeRatePackage[size];
        }
    };
    public static final String NAME = "ER";
    /**
     * The XML list name reuses the data class constant, so the parsed table is registered under
     * the key that getCurrencyInfo looks for.
     */
    @ElementList(entry = "R", name = ExchangeRateData.CURRENCY_INFO_TABLE, required = false)
    private TableImpl<CurrencyInfo> currencyInfoTable = new TableImpl<>(ExchangeRateData.CURRENCY_INFO_TABLE);
    @ElementList(entry = "R", name = "EXR", required = false)
    private TableImpl<ExchangeRate> exchangeRateTable = new TableImpl<>("EXR");

    public ExchangeRatePackage() {
        super(new ExchangeRateParams());
        setData(new ExchangeRateData());
    }

    private ExchangeRatePackage(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void commit() {
        // The base commit runs first. Each table is then attached to the data and its field
        // cleared, with currency info before rates.
        super.commit();
        getData().addTable(this.currencyInfoTable);
        this.currencyInfoTable = null;
        getData().addTable(this.exchangeRateTable);
        this.exchangeRateTable = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, then the BankingPackage comparison; this class compares no fields of
        // its own.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }
}
