package com.dorrebex.android.modules.searchresult;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Search results package (SR), paged; its index is the searched source.
 */
@Root(name = SearchResultPackage.NAME, strict = false)
public class SearchResultPackage extends BankingPackage<SearchResultData> {

    public static final Parcelable.Creator<SearchResultPackage> CREATOR = new Parcelable.Creator<SearchResultPackage>() {
        @Override
        public SearchResultPackage createFromParcel(Parcel in) {
            return new SearchResultPackage(in);
        }

        @Override
        public SearchResultPackage[] newArray(int size) {
            return new SearchResultPackage[size];
        }
    };

    public static final String NAME = "SR";

    @ElementList(entry = "R", name = SearchResultData.SEARCH_RESULT_TABLE_KEY, required = false)
    private TableImpl<SearchResult> searchResultTable = new TableImpl<SearchResult>(SearchResultData.SEARCH_RESULT_TABLE_KEY);

    @ElementList(entry = "R", name = SearchResultData.PAGE_DESCRIPTOR_TABLE_KEY, required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(SearchResultData.PAGE_DESCRIPTOR_TABLE_KEY);

    public SearchResultPackage() {
        super(NAME);
        setData(new SearchResultData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private SearchResultPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(searchResultTable);
        searchResultTable = null;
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
        return getData().getTables();
    }
}
