/*
 * Models one row of the MMO table. Simple XML fills the six optional columns C0 to C5 from a
 * parsed row. The Parcelable pair moves a row by writing the base entity first and then the six
 * fields in a fixed order. equals and hashCode cover the same six fields plus the base state, so
 * two rows match only when every column matches.
 */
package com.dorrebex.android.modules.mapobject;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One map object, or a joined point of several (count), inside the requested area (MM package,
 * table MMO).
 */
@Root(strict = false)
public class MapObjectInArea extends BaseEntity implements Parcelable {

    public static final Creator<MapObjectInArea> CREATOR = new Creator<MapObjectInArea>() {

        @Override
        public MapObjectInArea createFromParcel(Parcel source) {
            return new MapObjectInArea(source);
        }

        @Override
        public MapObjectInArea[] newArray(int size) {
            return new MapObjectInArea[size];
        }
    };

    /**
     * Columns are matched by tag only, so any of the six may be absent and stay null, and the
     * getters return that null unchanged.
     */
    @Element(name = "C0", required = false)
    protected String name;
    @Element(name = "C1", required = false)
    protected String categoryID;
    @Element(name = "C2", required = false)
    protected String iconID;
    @Element(name = "C3", required = false)
    protected BigDecimal latitude;
    @Element(name = "C4", required = false)
    protected BigDecimal longitude;
    /**
     * Number of objects joined into this point; null when the row has no C5.
     */
    @Element(name = "C5", required = false)
    protected Integer count;

    public MapObjectInArea() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private MapObjectInArea(Parcel in) {
        // Base fields come first in both directions, so this must stay the first read.
        super(in);
        name = in.readString();
        categoryID = in.readString();
        iconID = in.readString();
        // readValue pairs with writeValue, which records the type before the value, so a null
        // coordinate or count comes back as null.
        latitude = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        longitude = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        count = (Integer) in.readValue(ValueHelpers.classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MapObjectInArea that = (MapObjectInArea) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (categoryID != null ? !categoryID.equals(that.categoryID) : that.categoryID != null) return false;
        if (iconID != null ? !iconID.equals(that.iconID) : that.iconID != null) return false;
        // BigDecimal.equals also compares scale, so 50.1 and 50.10 count as different latitudes
        // here, and hashCode agrees with that.
        if (latitude != null ? !latitude.equals(that.latitude) : that.latitude != null) return false;
        if (longitude != null ? !longitude.equals(that.longitude) : that.longitude != null) return false;
        if (count != null ? !count.equals(that.count) : that.count != null) return false;

        return super.equals(o);
    }

    public String getCategoryID() {
        return categoryID;
    }

    public Integer getCount() {
        return count;
    }

    public String getIconID() {
        return iconID;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Folds each field into the base hash with multiplier 31, with null adding 0, so it stays
        // consistent with equals.
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (categoryID != null ? categoryID.hashCode() : 0);
        result = 31 * result + (iconID != null ? iconID.hashCode() : 0);
        result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
        result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
        result = 31 * result + (count != null ? count.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added here must be read at the same position in the Parcel constructor, or every
        // later value lands in the wrong field.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(categoryID);
        dest.writeString(iconID);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(count);
    }
}
