/*
 * Maps the PF package XML onto three optional row lists (portfolio elements, package infos and
 * page descriptors) and hands them to its PortfolioData. Simple XML fills the table fields while
 * parsing. Commit then moves them into the data and clears the fields. After that, the rows are
 * reached only through getData or getTables.
 */
package com.dorrebex.android.modules.portfolio;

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
 * Product portfolio package (PF); its index is the portfolio type, such as emb_cards.
 */
@Root(name = PortfolioPackage.NAME, strict = false)
public class PortfolioPackage extends BankingPackage<PortfolioData> {

    /**
     * Android uses this to rebuild the package from a Parcel through the private constructor.
     */
    public static final Parcelable.Creator<PortfolioPackage> CREATOR = new Parcelable.Creator<PortfolioPackage>() {
        @Override
        public PortfolioPackage createFromParcel(Parcel in) {
            return new PortfolioPackage(in);
        }

        @Override
        public PortfolioPackage[] newArray(int size) {
            return new PortfolioPackage[size];
        }
    };

    public static final String NAME = "PF";

    /**
     * Because required is false, a response without this list keeps the empty table created here,
     * so commit still adds a table under the key.
     */
    @ElementList(entry = "R", name = PortfolioData.PORTFOLIO_ELEMENT_TABLE_KEY, required = false)
    private TableImpl<PortfolioElement> portfolioElementTable = new TableImpl<PortfolioElement>(PortfolioData.PORTFOLIO_ELEMENT_TABLE_KEY);

    @ElementList(entry = "R", name = PortfolioData.PORTFOLIO_PACKAGE_INFO_TABLE_KEY, required = false)
    private TableImpl<PortfolioPackageInfo> portfolioPackageInfoTable = new TableImpl<PortfolioPackageInfo>(PortfolioData.PORTFOLIO_PACKAGE_INFO_TABLE_KEY);

    @ElementList(entry = "R", name = PortfolioData.PAGE_DESCRIPTOR_TABLE_KEY, required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(PortfolioData.PAGE_DESCRIPTOR_TABLE_KEY);

    /**
     * The data object is set up front, since commit and getTables both reach the tables through
     * getData.
     */
    public PortfolioPackage() {
        super(NAME);
        setData(new PortfolioData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private PortfolioPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(portfolioElementTable);
        portfolioElementTable = null;
        getData().addTable(portfolioPackageInfoTable);
        portfolioPackageInfoTable = null;
        getData().addTable(pageDescriptorTable);
        pageDescriptorTable = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only the class and the base state are compared. The table fields play no part, so
        // equality does not change when commit nulls them.
        return super.equals(o);
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        // Reads from the data, not from the fields, so rows that were parsed but not yet committed
        // do not show here.
        return getData().getTables();
    }
}
