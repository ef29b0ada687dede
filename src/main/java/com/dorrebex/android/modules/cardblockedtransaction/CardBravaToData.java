/*
 * Wraps the base table map with typed getters for the transaction, summary and page descriptor
 * tables, each looked up by its code constant. CardBravaToPackage.commit puts the tables into this
 * map. The Parcelable creator rebuilds an instance through the base parcel constructor alone.
 */
package com.dorrebex.android.modules.cardblockedtransaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PackageSummary;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class CardBravaToData extends BaseData {

    /**
     * These codes are both map keys here and the XML list names in CardBravaToPackage.
     * The summary and descriptor codes share their values with CardHistoryData.
     */
    public static final String transactionTableCode = "CBT";
    public static final String summaryTableCode = "PSU";
    public static final String descriptorTableCode = "PDS";

    @SuppressWarnings("unchecked")
    public TableImpl<CardBravaTo> getCardBravaToTable() {
        // The cast is unchecked, so only the TableImpl type is verified at runtime, not its row
        // type. A code with no stored table gives null.
        return (TableImpl<CardBravaTo>)getTables().get(transactionTableCode);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<PackageSummary> getPackageSummaryTable() {
        return (TableImpl<PackageSummary>)getTables().get(summaryTableCode);
    }

    @SuppressWarnings("unchecked")
    public PageDescriptor getPageDescriptor() {
        // Returns only the first descriptor row. If nothing is stored under the descriptor code,
        // getFirst is called on null and throws NullPointerException, so the package must have
        // been committed first.
        return ((TableImpl<PageDescriptor>)getTables().get(descriptorTableCode)).getFirst();
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public TableImpl<PageDescriptor> getPageDescriptorTable() {
        // Returns the whole descriptor table, whereas getPageDescriptor returns just its first
        // row.
        return (TableImpl<PageDescriptor>)getTables().get(descriptorTableCode);
    }

    public CardBravaToData() {
        super();
    }

    private CardBravaToData(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CardBravaToData> CREATOR = new Parcelable.Creator<CardBravaToData>() {
        @Override
        public CardBravaToData createFromParcel(Parcel in) {
            return new CardBravaToData(in);
        }

        @Override
        public CardBravaToData[] newArray(int size) {
            return new CardBravaToData[size];
        }
    };
}
