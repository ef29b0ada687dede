package com.dorrebex.android.modules.investmentproduct;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Investment products package (IP), indexed as the portfolio package list gives it.
 */
@Root(name = InvestmentProductPackage.NAME, strict = false)
public class InvestmentProductPackage extends BankingPackage<InvestmentProductData> {

    public static final Parcelable.Creator<InvestmentProductPackage> CREATOR = new Parcelable.Creator<InvestmentProductPackage>() {
        @Override
        public InvestmentProductPackage createFromParcel(Parcel in) {
            return new InvestmentProductPackage(in);
        }

        @Override
        public InvestmentProductPackage[] newArray(int size) {
            return new InvestmentProductPackage[size];
        }
    };

    public static final String NAME = "IP";

    @ElementList(entry = "R", name = InvestmentProductData.INVESTMENT_PRODUCT_TABLE_KEY, required = false)
    private TableImpl<InvestmentProduct> investmentProductTable = new TableImpl<InvestmentProduct>(InvestmentProductData.INVESTMENT_PRODUCT_TABLE_KEY);

    public InvestmentProductPackage() {
        super(NAME);
        setData(new InvestmentProductData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private InvestmentProductPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(investmentProductTable);
        investmentProductTable = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }
}
