/*
 * Parses the calculator table from the XML element list CER, with each row as R, into a field, and
 * on commit hands it to its CurrencyCalculatorData and clears the field. The data set's name CE
 * goes to the DataSet constructor. getTables reads from the data object, so the parsed table shows
 * there only after commit.
 */
package com.dorrebex.android.modules.currencycalculator;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Class defining roles of the CurrencyCalculatorDataSet model entity.
 * <p/>
 */
@Root(strict = false)
public class CurrencyCalculatorDataSet extends DataSet<CurrencyCalculatorData> {
    public static final String NAME = "CE";

    /**
     * The field starts with an empty table under CER, so a table is still added on commit even
     * when the XML has no CER element.
     */
    @ElementList(name = CurrencyCalculatorData.CALCULATOR_TABLE_CODE, entry = "R", required = false)
    private TableImpl<CurrencyCalculator> currencyCalculatorTable = new TableImpl<CurrencyCalculator>(CurrencyCalculatorData.CALCULATOR_TABLE_CODE);

    /**
     * The data object is set here so that getData is non-null when commit adds the table.
     */
    public CurrencyCalculatorDataSet() {
        super(NAME);
        setData(new CurrencyCalculatorData());
    }

    @Override
    public void commit() {
        // super.commit runs before the table is moved, and clearing the field afterwards leaves
        // the data object as this set's only route to the table.
        super.commit();
        getData().addTable(currencyCalculatorTable);
        currencyCalculatorTable = null;
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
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

    public static final Parcelable.Creator<CurrencyCalculatorDataSet> CREATOR = new Parcelable.Creator<CurrencyCalculatorDataSet>() {
        @Override
        public CurrencyCalculatorDataSet createFromParcel(Parcel source) {
            return new CurrencyCalculatorDataSet(source);
        }

        @Override
        public CurrencyCalculatorDataSet[] newArray(int size) {
            return new CurrencyCalculatorDataSet[size];
        }
    };

    private CurrencyCalculatorDataSet(Parcel in) {
        super(in);
    }
}
