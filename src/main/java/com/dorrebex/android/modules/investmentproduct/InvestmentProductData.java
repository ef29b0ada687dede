package com.dorrebex.android.modules.investmentproduct;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the investment products of the IP package under the IPL key.
 */
public class InvestmentProductData extends BaseData {

    public static final Parcelable.Creator<InvestmentProductData> CREATOR = new Parcelable.Creator<InvestmentProductData>() {
        @Override
        public InvestmentProductData createFromParcel(Parcel in) {
            return new InvestmentProductData(in);
        }

        @Override
        public InvestmentProductData[] newArray(int size) {
            return new InvestmentProductData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String INVESTMENT_PRODUCT_TABLE_KEY = "IPL";

    public InvestmentProductData() {
    }

    private InvestmentProductData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<InvestmentProduct> getInvestmentProductTable() {
        return (TableImpl<InvestmentProduct>) getTables().get(INVESTMENT_PRODUCT_TABLE_KEY);
    }
}
