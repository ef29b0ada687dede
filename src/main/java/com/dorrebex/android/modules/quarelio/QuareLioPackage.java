/*
 * Maps the GD response element: Simple XML fills three fields with the header, item and
 * page-descriptor lists, keyed GDH, GDI and PDS, with rows named R. commit then moves them into
 * the QuareLioData set in the constructor, and after that getTables and the data getters serve
 * them. The request parameters start as a QuareLioParams, which passes the same GD name to its
 * base.
 */
package com.dorrebex.android.modules.quarelio;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Dynamic details package.
 */
@Root(name = "GD", strict = false)
public class QuareLioPackage extends BankingPackage<QuareLioData> {

    public static final String NAME = "GD";


    /**
     * Each field starts as an empty table under the key its data getter uses, so an element
     * missing from the XML still reaches the data as an empty table.
     */
    @ElementList(name = QuareLioData.HEADER_TABLE_KEY, entry = "R", required = false)
    private TableImpl<QuareLioHeader> quareLioHeaderTable = new TableImpl<>(QuareLioData.HEADER_TABLE_KEY);

    @ElementList(name = QuareLioData.ITEM_TABLE_KEY, entry = "R", required = false)
    private TableImpl<QuareLioItem> quareLioItemTable = new TableImpl<>(QuareLioData.ITEM_TABLE_KEY);

    @ElementList(name = QuareLioData.PAGE_DESCRIPTOR_TABLE_KEY, entry = "R", required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<>(QuareLioData.PAGE_DESCRIPTOR_TABLE_KEY);


    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }

    @Override
    public void commit() {
        // The inherited commit runs first, then the tables are added in header, item, page order,
        // each field set to null right after; commit should run once only, since a later call
        // passes null tables.
        super.commit();
        getData().addTable(quareLioHeaderTable);
        quareLioHeaderTable = null;
        getData().addTable(quareLioItemTable);
        quareLioItemTable = null;
        getData().addTable(pageDescriptorTable);
        pageDescriptorTable = null;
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

    /**
     * Unlike the transaction list package, this one starts with QuareLioParams, so
     * objectType and index can be set on it.
     */
    public QuareLioPackage() {
        super(new QuareLioParams());
        setData(new QuareLioData());
    }

    private QuareLioPackage(Parcel source) {
        super(source);
    }

    public static final Parcelable.Creator<QuareLioPackage> CREATOR = new Parcelable.Creator<QuareLioPackage>() {
        @Override
        public QuareLioPackage createFromParcel(Parcel source) {
            return new QuareLioPackage(source);
        }

        @Override
        public QuareLioPackage[] newArray(int size) {
            return new QuareLioPackage[size];
        }
    };
}
