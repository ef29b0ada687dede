/*
 * Serves as the XML root of a history package. Simple XML fills three list fields, one per table
 * code, with entries named R. commit moves each table into the CardHistoryData and then nulls the
 * field, so from then on the data's map, which getTables returns, holds the rows. The no-argument
 * constructor sets up a new context and empty data, while the parcel constructor leaves
 * restoration to the base class.
 */
package com.dorrebex.android.modules.cardhistory;

import app.cardhistory.BankingPackageContext;
import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PackageSummary;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = CardHistoryPackage.NAME, strict = false)
public class CardHistoryPackage extends BankingPackage<CardHistoryData> {

    public static final String NAME = "CH";
    @ElementList(name = CardHistoryData.transactionTableCode, entry = "R", required = false)
    private TableImpl<CardHistory> cardHistoryTable = new TableImpl<CardHistory>(CardHistoryData.transactionTableCode);
    @ElementList(name = CardHistoryData.summaryTableCode, entry = "R", required = false)
    private TableImpl<PackageSummary> packageSummaryTable = new TableImpl<PackageSummary>(CardHistoryData.summaryTableCode);
    @ElementList(name = CardHistoryData.descriptorTableCode, entry = "R", required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(CardHistoryData.descriptorTableCode);

    @Override
    public void commit() {
        // super.commit runs first, then the three tables are added. The fields end up null, so the
        // method is meant to run once for each parsed package.
        super.commit();
        getData().addTable(cardHistoryTable);
        cardHistoryTable = null;
        getData().addTable(packageSummaryTable);
        packageSummaryTable = null;
        getData().addTable(pageDescriptorTable);
        pageDescriptorTable = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        // Goes to the data object, not the fields, since those are null once commit has run.
        return getData().getTables();
    }

    public CardHistoryPackage() {
        super(new BankingPackageContext());
        setData(new CardHistoryData());
    }

    private CardHistoryPackage(Parcel in) {
        // super(in) runs before the field initializers, so here the three fields are new empty
        // tables and receive nothing from the parcel.
        super(in);
    }

    public static final Parcelable.Creator<CardHistoryPackage> CREATOR = new Parcelable.Creator<CardHistoryPackage>() {
        @Override
        public CardHistoryPackage createFromParcel(final Parcel in) {
            return new CardHistoryPackage(in);
        }

        @Override
        public CardHistoryPackage[] newArray(final int size) {
            return new CardHistoryPackage[size];
        }
    };
}
