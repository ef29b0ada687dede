package com.dorrebex.android.modules.menu;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

import java.util.List;

/**
 * Holds the main menu entries of the MN package under the MMI key.
 */
public class MenuData extends BaseData {

    public static final Parcelable.Creator<MenuData> CREATOR = new Parcelable.Creator<MenuData>() {
        @Override
        public MenuData createFromParcel(Parcel in) {
            return new MenuData(in);
        }

        @Override
        public MenuData[] newArray(int size) {
            return new MenuData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String MENU_TABLE_KEY = "MMI";

    public MenuData() {
    }

    private MenuData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<MenuItem> getMenuTable() {
        return (TableImpl<MenuItem>) getTables().get(MENU_TABLE_KEY);
    }

    /**
     * Same rows as {@link #getMenuTable()}.
     */
    public List<MenuItem> getMenuItems() {
        return getMenuTable();
    }
}
