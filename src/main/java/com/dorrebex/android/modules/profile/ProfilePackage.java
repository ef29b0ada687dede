package com.dorrebex.android.modules.profile;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Profile list package (PR): the profiles the logged-in user may work in.
 */
@Root(name = ProfilePackage.NAME, strict = false)
public class ProfilePackage extends BankingPackage<ProfileData> {

    public static final Parcelable.Creator<ProfilePackage> CREATOR = new Parcelable.Creator<ProfilePackage>() {
        @Override
        public ProfilePackage createFromParcel(Parcel in) {
            return new ProfilePackage(in);
        }

        @Override
        public ProfilePackage[] newArray(int size) {
            return new ProfilePackage[size];
        }
    };

    public static final String NAME = "PR";

    @ElementList(entry = "R", name = ProfileData.PROFILE_TABLE_KEY, required = false)
    private TableImpl<Profile> profileTable = new TableImpl<Profile>(ProfileData.PROFILE_TABLE_KEY);

    public ProfilePackage() {
        super(NAME);
        setData(new ProfileData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private ProfilePackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(profileTable);
        profileTable = null;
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
