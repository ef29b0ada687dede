/*
 * Holds the currency calculator's data tables by code, with the calculator table stored under CER.
 * getFirstCalculator is the suggested accessor in place of the deprecated table getter, and it
 * returns the table's first row.
 */
package com.dorrebex.android.modules.currencycalculator;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * <p>
 * Class which defines roles of the CurrencyCalculatorData model entity.
 * <p/>
 */
public class CurrencyCalculatorData extends BaseData {

    /**
     * The same code names the XML element list in CurrencyCalculatorDataSet and is the key looked
     * up in getTables.
     */
    public static final String CALCULATOR_TABLE_CODE = "CER";

    public CurrencyCalculatorData() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        return super.equals(o);
    }

    /**
     * @deprecated use {@link #getFirstCalculator()}
     */
    @Deprecated
    public TableImpl<CurrencyCalculator> getCalculatorTable() {
        // This is an unchecked cast, and it gives null when no table is stored under CER, for
        // example before the data set's commit has added it.
        return (TableImpl<CurrencyCalculator>) getTables().get(CALCULATOR_TABLE_CODE);
    }

    public CurrencyCalculator getFirstCalculator() {
        // Calls the deprecated getter, so a missing CER table throws a NullPointerException here;
        // what an empty table gives depends on TableImpl.getFirst.
        return getCalculatorTable().getFirst();
    }

    public static final Parcelable.Creator<CurrencyCalculatorData> CREATOR = new Parcelable.Creator<CurrencyCalculatorData>() {
        @Override
        public CurrencyCalculatorData createFromParcel(Parcel source) {
            return new CurrencyCalculatorData(source);
        }

        @Override
        public CurrencyCalculatorData[] newArray(int size) {
            return new CurrencyCalculatorData[size];
        }
    };

    private CurrencyCalculatorData(Parcel in) {
        super(in);
    }
}
