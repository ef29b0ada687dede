package com.dorrebex.android.modules.submenu;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the entries of one sub-menu (SMI) and its page descriptor (PDS).
 */
public class SubmenuData extends BaseData {

    public static final Parcelable.Creator<SubmenuData> CREATOR = new Parcelable.Creator<SubmenuData>() {
        @Override
        public SubmenuData createFromParcel(Parcel in) {
            return new SubmenuData(in);
        }

        @Override
        public SubmenuData[] newArray(int size) {
            return new SubmenuData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String SUB_MENU_TABLE_KEY = "SMI";
    public static final String PAGE_DESCRIPTOR_TABLE_KEY = "PDS";

    public SubmenuData() {
    }

    private SubmenuData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<SubMenu> getSubMenuTable() {
        return (TableImpl<SubMenu>) getTables().get(SUB_MENU_TABLE_KEY);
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
