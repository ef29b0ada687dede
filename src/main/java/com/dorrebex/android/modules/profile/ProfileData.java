package com.dorrebex.android.modules.profile;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

/**
 * Holds the profiles of the PR package under the PRF key.
 */
public class ProfileData extends BaseData {

    public static final Parcelable.Creator<ProfileData> CREATOR = new Parcelable.Creator<ProfileData>() {
        @Override
        public ProfileData createFromParcel(Parcel in) {
            return new ProfileData(in);
        }

        @Override
        public ProfileData[] newArray(int size) {
            return new ProfileData[size];
        }
    };

    /**
     * Table keys; they equal the XML list names the package reads the rows from.
     */
    public static final String PROFILE_TABLE_KEY = "PRF";

    public ProfileData() {
    }

    private ProfileData(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @SuppressWarnings("unchecked")
    public TableImpl<Profile> getProfileTable() {
        return (TableImpl<Profile>) getTables().get(PROFILE_TABLE_KEY);
    }

    /**
     * Same table as {@link #getProfileTable()}.
     */
    public TableImpl<Profile> getProfiles() {
        return getProfileTable();
    }
}
