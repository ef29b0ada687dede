/*
 * Parses MenuItem rows from the "MMI" element into a staging table under a root element named
 * NAME, and on commit moves that table into its MenuData. The package is built with a new
 * BankingRules for its base class. commit clears the staging field, so it belongs after parsing
 * and runs only once.
 */
package com.dorrebex.android.modules.menu;

import app.offline.PackageList;
import app.rules.BankingRules;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = MenuPackage.NAME, strict = false)
public class MenuPackage extends BankingPackage<MenuData> {

    public static final String NAME = "MN";

    /**
     * The table name "MMI" appears both in the annotation and in the constructor argument, so the
     * two must change together.
     */
    @ElementList(entry = "R", name = "MMI", required = false)
    private TableImpl<MenuItem> menuItemTable = new TableImpl<MenuItem>("MMI");

    public MenuPackage() {
        super(new BankingRules());
        setData(new MenuData());
    }

    /**
     * The field initializer still runs here, so the staging table is new and empty, and committed
     * rows come back inside the data restored by super(in).
     */
    private MenuPackage(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MenuPackage> CREATOR = new Parcelable.Creator<MenuPackage>() {
        @Override
        public MenuPackage createFromParcel(Parcel in) {
            return new MenuPackage(in);
        }

        @Override
        public MenuPackage[] newArray(int size) {
            return new MenuPackage[size];
        }
    };

    @Override
    public void commit() {
        super.commit();
        // The base commit runs first, then the parsed rows move into the data, where getTables
        // reads them.
        getData().addTable(menuItemTable);
        menuItemTable = null;
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        // Reads from the data rather than from the staging field, so rows show up here only after
        // commit.
        return getData().getTables();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        return super.equals(o);
    }

}
