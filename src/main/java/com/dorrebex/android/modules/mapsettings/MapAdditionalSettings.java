/*
 * Models a row of the MSA table that has no columns of its own. Parsing, parceling, equality and
 * hashing all go to the base entity, and this class only adds the exact-class check in equals.
 */
package com.dorrebex.android.modules.mapsettings;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Root;

/**
 * Additional map settings row of the MS package (table MSA), kept with the filter.
 */
@Root(strict = false)
public class MapAdditionalSettings extends BaseEntity implements Parcelable {

    public static final Creator<MapAdditionalSettings> CREATOR = new Creator<MapAdditionalSettings>() {

        @Override
        public MapAdditionalSettings createFromParcel(Parcel source) {
            return new MapAdditionalSettings(source);
        }

        @Override
        public MapAdditionalSettings[] newArray(int size) {
            return new MapAdditionalSettings[size];
        }
    };

    public MapAdditionalSettings() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private MapAdditionalSettings(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison keeps a row from equalling another BaseEntity subclass whose
        // base fields happen to match.
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the base fields are written, matching the Parcel constructor, which only calls
        // super.
        super.writeToParcel(dest, flags);
    }
}
