package com.dorrebex.android.modules.seldevel;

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
 * General orders package (ZO), paged; its index selects the kind of orders.
 */
@Root(name = SeldeVelPackage.NAME, strict = false)
public class SeldeVelPackage extends BankingPackage<SeldeVelData> {

    public static final Parcelable.Creator<SeldeVelPackage> CREATOR = new Parcelable.Creator<SeldeVelPackage>() {
        @Override
        public SeldeVelPackage createFromParcel(Parcel in) {
            return new SeldeVelPackage(in);
        }

        @Override
        public SeldeVelPackage[] newArray(int size) {
            return new SeldeVelPackage[size];
        }
    };

    public static final String NAME = "ZO";

    @ElementList(entry = "R", name = SeldeVelData.SELDE_VEL_TABLE_KEY, required = false)
    private TableImpl<SeldeVel> seldeVelTable = new TableImpl<SeldeVel>(SeldeVelData.SELDE_VEL_TABLE_KEY);

    @ElementList(entry = "R", name = SeldeVelData.PAGE_DESCRIPTOR_TABLE_KEY, required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(SeldeVelData.PAGE_DESCRIPTOR_TABLE_KEY);

    public SeldeVelPackage() {
        super(NAME);
        setData(new SeldeVelData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private SeldeVelPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(seldeVelTable);
        seldeVelTable = null;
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
