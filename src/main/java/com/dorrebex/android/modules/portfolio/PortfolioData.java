package com.dorrebex.android.modules.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the portfolio rows (PFE), the packages they come from (PFP) and the page descriptor (PDS).
 */
public class PortfolioData extends BaseData {

    public static final Parcelable.Creator<PortfolioData> CREATOR = new Parcelable.Creator<PortfolioData>() {
        @Override
        public PortfolioData createFromParcel(Parcel in) {
            return new PortfolioData(in);
        }

        @Override
        public PortfolioData[] newArray(int size) {
            return new PortfolioData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String PORTFOLIO_ELEMENT_TABLE_KEY = "PFE";
    public static final String PORTFOLIO_PACKAGE_INFO_TABLE_KEY = "PFP";
    public static final String PAGE_DESCRIPTOR_TABLE_KEY = "PDS";

    public PortfolioData() {
    }

    private PortfolioData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<PortfolioElement> getPortfolioElementTable() {
        return (TableImpl<PortfolioElement>) getTables().get(PORTFOLIO_ELEMENT_TABLE_KEY);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<PortfolioPackageInfo> getPortfolioPackageInfoTable() {
        return (TableImpl<PortfolioPackageInfo>) getTables().get(PORTFOLIO_PACKAGE_INFO_TABLE_KEY);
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
