/*
 * Gives typed access to the three tables of a GD response: header rows, item rows and the
 * page-descriptor row. Each table is looked up by its string key in the inherited table map and
 * cast to its row type. QuareLioPackage builds its tables with these keys and adds them here in
 * commit. Instances are rebuilt from a Parcel through CREATOR.
 */
package com.dorrebex.android.modules.quarelio;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Dynamic details data.
 */
public class QuareLioData extends BaseData {

    public static final String HEADER_TABLE_KEY = "GDH";
    public static final String ITEM_TABLE_KEY = "GDI";
    /**
     * This is the same key string the transaction-list data uses, so both data types store page
     * information under one name.
     */
    public static final String PAGE_DESCRIPTOR_TABLE_KEY = "PDS";

    @SuppressWarnings("unchecked")
    public TableImpl<QuareLioHeader> getHeaderTable() {
        return (TableImpl<QuareLioHeader>) getTables().get(HEADER_TABLE_KEY);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        return super.equals(obj);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<QuareLioItem> getItemTable() {
        return (TableImpl<QuareLioItem>) getTables().get(ITEM_TABLE_KEY);
    }

    public PageDescriptor getPageDescriptor() {
        @SuppressWarnings("unchecked")
        TableImpl<PageDescriptor> pageDescriptorTable = (TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE_KEY);
        // Returns only the first page-descriptor row; the table has to be present, because a
        // missing key yields null here.
        return pageDescriptorTable.getFirst();
    }


    @Deprecated
    @SuppressWarnings("unchecked")
    public TableImpl<PageDescriptor> getPageDescriptorTable() {
        return (TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE_KEY);
    }

    public static final Parcelable.Creator<QuareLioData> CREATOR = new Parcelable.Creator<QuareLioData>() {
        @Override
        public QuareLioData createFromParcel(Parcel source) {
            return new QuareLioData(source);
        }

        @Override
        public QuareLioData[] newArray(int size) {
            return new QuareLioData[size];
        }
    };

    public QuareLioData() {

    }

    private QuareLioData(Parcel source) {
        super(source);

    }
}
