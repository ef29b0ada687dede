/*
 * Gives typed access to the history, summary and page descriptor tables held in the base map, each
 * found by its code constant. CardHistoryPackage.commit is what puts the tables into the map. The
 * Parcelable creator restores an instance through the base parcel constructor.
 */
package com.dorrebex.android.modules.cardhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PackageSummary;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class CardHistoryData extends BaseData {

    /**
     * These codes are both map keys here and the XML list names in CardHistoryPackage. PSU and PDS
     * have the same values as in CardBravaToData.
     */
    public static final String transactionTableCode = "CHI";
    public static final String summaryTableCode = "PSU";
    public static final String descriptorTableCode = "PDS";

    @SuppressWarnings("unchecked")
    public TableImpl<CardHistory> getCardHistoryTable() {
        // Only the TableImpl cast is checked at runtime, not the row type. A code with no stored
        // table gives null.
        return (TableImpl<CardHistory>)getTables().get(transactionTableCode);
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
        // Takes just the first descriptor row. If no table is stored under the descriptor code,
        // getFirst is called on null and throws NullPointerException.
        return ((TableImpl<PageDescriptor>)getTables().get(descriptorTableCode)).getFirst();
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public TableImpl<PageDescriptor> getPageDescriptorTable() {
        // Returns the full descriptor table, while getPageDescriptor gives only its first row.
        return (TableImpl<PageDescriptor>)getTables().get(descriptorTableCode);
    }

    public CardHistoryData() {
        super();
    }

    private CardHistoryData(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CardHistoryData> CREATOR = new Parcelable.Creator<CardHistoryData>() {
        @Override
        public CardHistoryData createFromParcel(Parcel in) {
            return new CardHistoryData(in);
        }

        @Override
        public CardHistoryData[] newArray(int size) {
            return new CardHistoryData[size];
        }
    };
}
