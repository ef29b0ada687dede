package com.dorrebex.android.modules.mapsettings;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One category of map objects (ATM, branch ...) of the MS package (table MSC). isSearched marks the
 * categories the filter starts with.
 */
@Root(strict = false)
public class MapObjectCategory extends BaseEntity implements Parcelable {

    public static final Creator<MapObjectCategory> CREATOR = new Creator<MapObjectCategory>() {

        @Override
        public MapObjectCategory createFromParcel(Parcel source) {
            return new MapObjectCategory(source);
        }

        @Override
        public MapObjectCategory[] newArray(int size) {
            return new MapObjectCategory[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String name;
    @Element(name = "C1", required = false)
    protected Boolean isSearched;

    public MapObjectCategory() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private MapObjectCategory(Parcel in) {
        super(in);
        name = in.readString();
        isSearched = (Boolean) in.readValue(ValueHelpers.classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MapObjectCategory that = (MapObjectCategory) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (isSearched != null ? !isSearched.equals(that.isSearched) : that.isSearched != null) return false;

        return super.equals(o);
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (isSearched != null ? isSearched.hashCode() : 0);
        return result;
    }

    /**
     * True when the category is selected in the filter at first; a missing flag reads as false.
     */
    public boolean getIsSearched() {
        return isSearched != null && isSearched;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeValue(isSearched);
    }
}
