/*
 * Maps one nearby map object row: the XML binder fills the name, description, icon id, distance,
 * latitude and longitude from columns C0 to C5, and the Parcelable methods carry the same six
 * fields after the base entity's state. The three numbers are BigDecimal, so they keep their
 * decimal digits without a double's binary rounding. equals and hashCode fold all six fields
 * together with the base entity's comparison.
 */
package com.dorrebex.android.modules.mapnearbyobject;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One map object near the user (ML package, table MLO), with its distance in metres.
 */
@Root(strict = false)
public class MapNearbyObject extends BaseEntity implements Parcelable {

    public static final Creator<MapNearbyObject> CREATOR = new Creator<MapNearbyObject>() {

        @Override
        public MapNearbyObject createFromParcel(Parcel source) {
            return new MapNearbyObject(source);
        }

        @Override
        public MapNearbyObject[] newArray(int size) {
            return new MapNearbyObject[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String name;
    @Element(name = "C1", required = false)
    protected String description;
    @Element(name = "C2", required = false)
    protected String iconID;
    @Element(name = "C3", required = false)
    protected BigDecimal distance;
    @Element(name = "C4", required = false)
    protected BigDecimal latitude;
    @Element(name = "C5", required = false)
    protected BigDecimal longitude;

    /**
     * No-argument constructor for the XML binder, which creates the object first and then sets the
     * annotated fields.
     */
    public MapNearbyObject() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private MapNearbyObject(Parcel in) {
        super(in);
        name = in.readString();
        description = in.readString();
        iconID = in.readString();
        // The three BigDecimal values must be read in the order they were written: distance, then
        // latitude, then longitude. Because all three share one type, swapping two reads would
        // silently exchange the values instead of failing.
        distance = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        latitude = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        longitude = (BigDecimal) in.readValue(ValueHelpers.classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MapNearbyObject that = (MapNearbyObject) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null) return false;
        if (iconID != null ? !iconID.equals(that.iconID) : that.iconID != null) return false;
        // BigDecimal.equals also compares scale, so a distance of 1.0 does not equal 1.00, and two
        // rows that differ only in this way are unequal.
        if (distance != null ? !distance.equals(that.distance) : that.distance != null) return false;
        if (latitude != null ? !latitude.equals(that.latitude) : that.latitude != null) return false;
        if (longitude != null ? !longitude.equals(that.longitude) : that.longitude != null) return false;

        return super.equals(o);
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getDistance() {
        return distance;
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
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (iconID != null ? iconID.hashCode() : 0);
        // BigDecimal.hashCode depends on scale in the same way as equals, which keeps hash and
        // equality consistent for these three fields.
        result = 31 * result + (distance != null ? distance.hashCode() : 0);
        result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
        result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(iconID);
        // This order must mirror the reads in the private constructor.
        dest.writeValue(distance);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
    }
}
