/*
 * Parses the summary data set from XML and moves its rows into an AuthorizationSummaryData. While
 * parsing, the two element lists collect header and item rows; commit hands both tables to the
 * data object and drops the set's own references, after which getTables reaches them only through
 * getData().
 */
package com.dorrebex.android.modules.authorizationsummary;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class AuthorizationSummaryDataSet extends DataSet<AuthorizationSummaryData> {

    public static final String NAME = "SU";
    public static final Parcelable.Creator<AuthorizationSummaryDataSet> CREATOR = new Parcelable.Creator<AuthorizationSummaryDataSet>() {

        @Override
        public AuthorizationSummaryDataSet createFromParcel(Parcel source) {
            return new AuthorizationSummaryDataSet(source);
        }

        @Override
        public AuthorizationSummaryDataSet[] newArray(int size) {
            return new AuthorizationSummaryDataSet[size];
        }
    };

    /**
     * Each row is an "R" element inside an element named by the data class key, so parsing and
     * later lookup use the same key.
     */
    @ElementList(entry = "R", name = AuthorizationSummaryData.DETAILS_HEADER_TABLE, required = false)
    private TableImpl<QuareLioHeader> quareLioHeaderTable = new TableImpl<>(AuthorizationSummaryData.DETAILS_HEADER_TABLE);
    @ElementList(entry = "R", name = AuthorizationSummaryData.DETAILS_ITEM_TABLE, required = false)
    private TableImpl<QuareLioItem> quareLioItemTable = new TableImpl<>(AuthorizationSummaryData.DETAILS_ITEM_TABLE);

    public AuthorizationSummaryDataSet() {
        super(NAME);
        // The data object exists from construction, so getTables works before commit, just without
        // these two tables.
        setData(new AuthorizationSummaryData());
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

    @Override
    public void commit() {
        // The base commit runs before the tables are handed over.
        super.commit();
        getData().addTable(quareLioHeaderTable);
        quareLioHeaderTable = null;
        getData().addTable(quareLioItemTable);
        quareLioItemTable = null;
    }

    private AuthorizationSummaryDataSet(Parcel source) {
        // Field initializers still run in this constructor, so an unparcelled set starts with new
        // empty tables in its fields.
        super(source);
    }


}
