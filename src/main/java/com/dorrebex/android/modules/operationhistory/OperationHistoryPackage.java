/*
 * A BankingPackage named "OH" that parses three XML lists (summary, history rows and page
 * descriptor) into staging tables named by OperationHistoryData's keys. commit moves all three
 * tables into the OperationHistoryData that the constructor sets, and getTables then answers from
 * that data's map. The package is built with OperationHistoryParams.
 */
package com.dorrebex.android.modules.operationhistory;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = OperationHistoryPackage.NAME, strict = false)
public class OperationHistoryPackage extends BankingPackage<OperationHistoryData>
{
    public static final String NAME = "OH";

    /**
     * Each list uses "R" entries and is named by the same constant that the data object later uses
     * as its lookup key.
     */
    @ElementList(entry = "R", name = OperationHistoryData.SUMMARY_TABLE, required = false)
    private TableImpl<OperationHistorySummary> operationHistorySummaryTable = new TableImpl<OperationHistorySummary>(
            OperationHistoryData.SUMMARY_TABLE);

    @ElementList(entry = "R", name = OperationHistoryData.HISTORY_TABLE, required = false)
    private TableImpl<OperationHistory> operationHistoryTable = new TableImpl<OperationHistory>(
            OperationHistoryData.HISTORY_TABLE);

    @ElementList(entry = "R", name = OperationHistoryData.PAGE_DESCRIPTOR_TABLE, required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(
            OperationHistoryData.PAGE_DESCRIPTOR_TABLE);

    public static final Parcelable.Creator<OperationHistoryPackage> CREATOR = new Parcelable.Creator<OperationHistoryPackage>()
    {
        public OperationHistoryPackage createFromParcel(Parcel in)
        {
            return new OperationHistoryPackage(in);
        }

        public OperationHistoryPackage[] newArray(int size)
        {
            return new OperationHistoryPackage[size];
        }
    };

    @Override
    public void commit()
    {
        // super.commit runs first; then each table is handed to the data object and its field is
        // cleared, so after commit the rows are reachable only through getData or getTables.
        super.commit();

        getData().addTable(operationHistorySummaryTable);
        operationHistorySummaryTable = null;
        getData().addTable(operationHistoryTable);
        operationHistoryTable = null;
        getData().addTable(pageDescriptorTable);
        pageDescriptorTable = null;
    }

    @Override
    public boolean equals(final Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;
        return super.equals(o);
    }

    public OperationHistoryPackage()
    {
        super(new OperationHistoryParams());
        setData(new OperationHistoryData());
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables()
    {
        return getData().getTables();
    }

    /**
     * Only the superclass reads the parcel; the three table fields still start as fresh empty
     * tables, because field initializers run in every constructor.
     */
    private OperationHistoryPackage(Parcel source)
    {
        super(source);
    }

}
