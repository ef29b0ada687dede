package com.dorrebex.android.modules.prepaidcard;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Prepaid cards package (PK).
 */
@Root(name = PrepaidCardPackage.NAME, strict = false)
public class PrepaidCardPackage extends BankingPackage<PrepaidCardData> {

    public static final Parcelable.Creator<PrepaidCardPackage> CREATOR = new Parcelable.Creator<PrepaidCardPackage>() {
        @Override
        public PrepaidCardPackage createFromParcel(Parcel in) {
            return new PrepaidCardPackage(in);
        }

        @Override
        public PrepaidCardPackage[] newArray(int size) {
            return new PrepaidCardPackage[size];
        }
    };

    public static final String NAME = "PK";

    @ElementList(entry = "R", name = PrepaidCardData.PREPAID_CARD_TABLE_KEY, required = false)
    private TableImpl<PrepaidCard> prepaidCardTable = new TableImpl<PrepaidCard>(PrepaidCardData.PREPAID_CARD_TABLE_KEY);

    public PrepaidCardPackage() {
        super(NAME);
        setData(new PrepaidCardData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private PrepaidCardPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(prepaidCardTable);
        prepaidCardTable = null;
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
