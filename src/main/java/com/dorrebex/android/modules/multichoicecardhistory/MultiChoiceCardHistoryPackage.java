/*
 * Represents the KH card history package. XML parsing fills the KHI and PDS lists, each entry an R
 * element, and commit moves both into the MultiChoiceCardHistoryData object and clears the fields.
 * Requests are described by MultiChoiceCardHistoryParams, which extends PagedPackageInfoImpl and
 * carries a p0 parameter, rather than by plain PackageParams.
 */
package com.dorrebex.android.modules.multichoicecardhistory;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "KH", strict = false)
public class MultiChoiceCardHistoryPackage extends BankingPackage<MultiChoiceCardHistoryData> {
    public static final String NAME = "KH";
    public static final Parcelable.Creator<MultiChoiceCardHistoryPackage> CREATOR = new Parcelable.Creator<MultiChoiceCardHistoryPackage>() {
        public MultiChoiceCardHistoryPackage createFromParcel(Parcel source) {
            return new MultiChoiceCardHistoryPackage(source);
        }

        public MultiChoiceCardHistoryPackage[] newArray(int size) {
            return new MultiChoiceCardHistoryPackage[size];
        }
    };

    /**
     * Named from CARD_HISTORY_TABLE so the data object can find it under KHI after commit.
     */
    @ElementList(entry = "R", name = "KHI", required = false)
    private TableImpl<MultiChoiceCardHistory> multiChoiceCardHistoryTable = new TableImpl(MultiChoiceCardHistoryData.CARD_HISTORY_TABLE);

    @ElementList(entry = "R", name = "PDS", required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl(MultiChoiceCardHistoryData.PAGE_DESCRIPTOR_TABLE);

    /**
     * The base commit runs first; then each table moves into the data object and its field is set
     * to null, leaving getTables() as the only route to the rows.
     */
    public void commit() {
        super.commit();
        this.getData().addTable(this.multiChoiceCardHistoryTable);
        this.multiChoiceCardHistoryTable = null;
        this.getData().addTable(this.pageDescriptorTable);
        this.pageDescriptorTable = null;
    }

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
     * Uses params built with the KH name and no index set, plus an empty data object for commit to
     * fill.
     */
    public MultiChoiceCardHistoryPackage() {
        super(new MultiChoiceCardHistoryParams());
        this.setData(new MultiChoiceCardHistoryData());
    }

    public HashMap<String, ? extends PackageList> getTables() {
        return this.getData().getTables();
    }

    private MultiChoiceCardHistoryPackage(Parcel in) {
        super(in);
    }
}
