/*
 * A typed view over BaseData's table map for operation history, keyed by three constants that
 * OperationHistoryPackage also uses as its XML list names. The summary and page descriptor are
 * read as the first row of their tables, while the history table is returned whole; the deprecated
 * getters still hand out the raw summary and page descriptor tables.
 */
package com.dorrebex.android.modules.operationhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class OperationHistoryData extends BaseData
{

    public static final String SUMMARY_TABLE = "OHS";
    public static final String HISTORY_TABLE = "OHT";
    public static final String PAGE_DESCRIPTOR_TABLE = "PDS";

    public static final Parcelable.Creator<OperationHistoryData> CREATOR = new Parcelable.Creator<OperationHistoryData>()
    {
        public OperationHistoryData createFromParcel(Parcel in)
        {
            return new OperationHistoryData(in);
        }

        public OperationHistoryData[] newArray(int size)
        {
            return new OperationHistoryData[size];
        }
    };

    /**
     * Looks up the summary table by SUMMARY_TABLE and returns only its first row; the table must
     * already have been added, as OperationHistoryPackage.commit does.
     */
    public OperationHistorySummary getOperationHistorySummary()
    {
        return (OperationHistorySummary) getTables().get(SUMMARY_TABLE).getFirst();
    }

    @Deprecated
    public TableImpl<OperationHistorySummary> getOperationHistorySummaryTable()
    {
        return getTables().get(SUMMARY_TABLE);
    }
    
    /**
     * Returns the whole history table, one OperationHistory per row.
     */
    public TableImpl<OperationHistory> getOperationHistoryTable()
    {
        return getTables().get(HISTORY_TABLE);
    }

    public PageDescriptor getPageDescriptor()
    {
        return (PageDescriptor) getTables().get(PAGE_DESCRIPTOR_TABLE).getFirst();
    }
    
    @Deprecated
    public TableImpl<PageDescriptor> getPageDescriptorTable()
    {
        return getTables().get(PAGE_DESCRIPTOR_TABLE);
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

    public OperationHistoryData()
    {
    }

    private OperationHistoryData(Parcel source)
    {
        super(source);
    }

}
