package com.dorrebex.android.modules.submenu;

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
 * Sub-menu package (SM). Its index is the sub-menu id, so each sub-menu is cached on its own.
 */
@Root(name = SubmenuPackage.NAME, strict = false)
public class SubmenuPackage extends BankingPackage<SubmenuData> {

    public static final Parcelable.Creator<SubmenuPackage> CREATOR = new Parcelable.Creator<SubmenuPackage>() {
        @Override
        public SubmenuPackage createFromParcel(Parcel in) {
            return new SubmenuPackage(in);
        }

        @Override
        public SubmenuPackage[] newArray(int size) {
            return new SubmenuPackage[size];
        }
    };

    public static final String NAME = "SM";

    @ElementList(entry = "R", name = SubmenuData.SUB_MENU_TABLE_KEY, required = false)
    private TableImpl<SubMenu> subMenuTable = new TableImpl<SubMenu>(SubmenuData.SUB_MENU_TABLE_KEY);

    @ElementList(entry = "R", name = SubmenuData.PAGE_DESCRIPTOR_TABLE_KEY, required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(SubmenuData.PAGE_DESCRIPTOR_TABLE_KEY);

    public SubmenuPackage() {
        super(NAME);
        setData(new SubmenuData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private SubmenuPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(subMenuTable);
        subMenuTable = null;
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
