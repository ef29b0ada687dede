package com.dorrebex.android.modules.searchresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the search hits (SRL) and the page descriptor (PDS).
 */
public class SearchResultData extends BaseData {

    public static final Parcelable.Creator<SearchResultData> CREATOR = new Parcelable.Creator<SearchResultData>() {
        @Override
        public SearchResultData createFromParcel(Parcel in) {
            return new SearchResultData(in);
        }

        @Override
        public SearchResultData[] newArray(int size) {
            return new SearchResultData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String SEARCH_RESULT_TABLE_KEY = "SRL";
    public static final String PAGE_DESCRIPTOR_TABLE_KEY = "PDS";

    public SearchResultData() {
    }

    private SearchResultData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<SearchResult> getSearchResultTable() {
        return (TableImpl<SearchResult>) getTables().get(SEARCH_RESULT_TABLE_KEY);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<PageDescriptor> getPageDescriptorTable() {
        return (TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE_KEY);
    }

    /**
     * First row of the table, or null when the table is empty or was not committed.
     */
    public PageDescriptor getPageDescriptor() {
        TableImpl<PageDescriptor> table = getPageDescriptorTable();
        return table != null ? table.getFirst() : null;
    }
}
