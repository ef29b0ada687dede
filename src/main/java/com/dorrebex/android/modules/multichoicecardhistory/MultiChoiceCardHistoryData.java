/*
 * Holds the tables of a card history response: KHI for the history rows and PDS for the page
 * descriptor. All of its state is parcelled by BaseData.
 */
package com.dorrebex.android.modules.multichoicecardhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class MultiChoiceCardHistoryData extends BaseData {
    public static final String CARD_HISTORY_TABLE = "KHI";

    public static final String PAGE_DESCRIPTOR_TABLE = "PDS";

    public static final Parcelable.Creator<MultiChoiceCardHistoryData> CREATOR = new Parcelable.Creator<MultiChoiceCardHistoryData>() {
        public MultiChoiceCardHistoryData createFromParcel(Parcel source) {
            return new MultiChoiceCardHistoryData(source);
        }

        public MultiChoiceCardHistoryData[] newArray(int size) {
            return new MultiChoiceCardHistoryData[size];
        }
    };

    /**
     * Looks up the literal KHI, which must stay equal to CARD_HISTORY_TABLE and to the package's
     * ElementList name.
     */
    public TableImpl<MultiChoiceCardHistory> getCardHistoryTable() {
        return this.getTables().get("KHI");
    }

    /**
     * Only adds an exact-class check before the base comparison; hashCode stays inherited.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o != null && this.getClass() == o.getClass()) {
                return super.equals(o);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Takes the first PDS row, so it needs that table already added, as
     * MultiChoiceCardHistoryPackage.commit does.
     */
    public PageDescriptor getPageDescriptor() {
        return (PageDescriptor) this.getTables().get("PDS").getFirst();
    }

    @Deprecated
    public TableImpl<PageDescriptor> getPageDescriptorTable() {
        return this.getTables().get("PDS");
    }

    public MultiChoiceCardHistoryData() {
    }

    private MultiChoiceCardHistoryData(Parcel in) {
        super(in);
    }
}
