/*
 * Collects the two currency tables parsed from the XML root CF, currencies under CFI and names
 * under CFT with each row as R, and moves them into a CurrencyData on commit. Before commit the
 * parsed tables live in this package's fields, and after commit they live only in the data object.
 * getTables always reads from the data, so it shows the tables only once commit has run.
 */
package com.dorrebex.android.modules.currency;

import app.offline.PackageList;
import app.store.DataStore;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CF", strict = false)
public class CurrencyPackage extends BankingPackage<CurrencyData> {

    public static final String NAME = "CF";
    /**
     * The table code serves as both the XML element name and the table's key, and CurrencyData's
     * getters look the tables up by the same codes.
     */
    @ElementList(name = CurrencyData.CURRENCY_TABLE_CODE, entry = "R", required = false)
    private TableImpl<Currency> currencyTable = new TableImpl<Currency>(CurrencyData.CURRENCY_TABLE_CODE);
    @ElementList(name = CurrencyData.CURRENCY_NAME_TABLE_CODE, entry = "R", required = false)
    private TableImpl<CurrencyName> currencyNameTable = new TableImpl<CurrencyName>(CurrencyData.CURRENCY_NAME_TABLE_CODE);

    /**
     * A fresh DataStore and an empty CurrencyData are set up here, so getData is non-null when
     * commit adds the tables.
     */
    public CurrencyPackage() {
        super(new DataStore());
        setData(new CurrencyData());
    }

    @Override
    public void commit() {
        // super.commit runs first, and then each parsed table is added to the data and its field
        // cleared, so this package keeps no second reference to it.
        super.commit();
        getData().addTable(currencyTable);
        currencyTable = null;
        getData().addTable(currencyNameTable);
        currencyNameTable = null;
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

    public static final Parcelable.Creator<CurrencyPackage> CREATOR = new Parcelable.Creator<CurrencyPackage>() {
        @Override
        public CurrencyPackage createFromParcel(Parcel source) {
            return new CurrencyPackage(source);
        }

        @Override
        public CurrencyPackage[] newArray(int size) {
            return new CurrencyPackage[size];
        }
    };

    private CurrencyPackage(Parcel in) {
        super(in);
    }
}
