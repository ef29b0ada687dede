/*
 * Acts as the XML root of a package. The parser fills three list fields, one per table code, with
 * entries named R. commit then hands each table to the data object and clears the field, which
 * leaves the data's map, exposed by getTables, as the only holder of the rows. A new package gets
 * a fresh context and empty CardBravaToData, while a parcelled one is restored by the base class.
 */
package com.dorrebex.android.modules.cardblockedtransaction;

import app.cardblocked.BankingPackageContext;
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

@Root(name = CardBravaToPackage.NAME, strict = false)
public class CardBravaToPackage extends BankingPackage<CardBravaToData> {

    public static final String NAME = "CB";
    @ElementList(name = CardBravaToData.transactionTableCode, entry = "R", required = false)
    private TableImpl<CardBravaTo> cardBravaToTable = new TableImpl<CardBravaTo>(CardBravaToData.transactionTableCode);
    @ElementList(name = CardBravaToData.summaryTableCode, entry = "R", required = false)
    private TableImpl<PackageSummary> packageSummaryTable = new TableImpl<PackageSummary>(CardBravaToData.summaryTableCode);
    @ElementList(name = CardBravaToData.descriptorTableCode, entry = "R", required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(CardBravaToData.descriptorTableCode);

    @Override
    public void commit() {
        // The base commit runs before any table is added. Afterwards all three fields are null, so
        // commit expects to run once per parsed package.
        super.commit();
        getData().addTable(cardBravaToTable);
        cardBravaToTable = null;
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
        // Reads from the data object rather than the fields, because the fields are null after
        // commit.
        return getData().getTables();
    }

    public CardBravaToPackage() {
        super(new BankingPackageContext());
        setData(new CardBravaToData());
    }

    private CardBravaToPackage(Parcel in) {
        // Field initializers run after super(in), so the three table fields are fresh empty tables
        // here and nothing is read into them from the parcel.
        super(in);
    }

    public static final Parcelable.Creator<CardBravaToPackage> CREATOR = new Parcelable.Creator<CardBravaToPackage>() {
        @Override
        public CardBravaToPackage createFromParcel(final Parcel in) {
            return new CardBravaToPackage(in);
        }

        @Override
        public CardBravaToPackage[] newArray(final int size) {
            return new CardBravaToPackage[size];
        }
    };
}
