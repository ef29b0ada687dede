/*
 * Models a row of the MSS table. It is parsed from the optional columns C0 and C1 and parceled
 * after the base entity, in the same order both ways. It is compared on both fields plus the base
 * state.
 */
package com.dorrebex.android.modules.mapsettings;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One service a map object may offer (table MSS). index is the service's bit in the services mask
 * sent with object requests.
 */
@Root(strict = false)
public class MapObjectService extends BaseEntity implements Parcelable {

    public static final Creator<MapObjectService> CREATOR = new Creator<MapObjectService>() {

        @Override
        public MapObjectService createFromParcel(Parcel source) {
            return new MapObjectService(source);
        }

        @Override
        public MapObjectService[] newArray(int size) {
            return new MapObjectService[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String name;
    /**
     * Kept as a nullable Integer, so a missing C1 can be told apart from 0; getIndex hides that
     * difference.
     */
    @Element(name = "C1", required = false)
    protected Integer index;

    public MapObjectService() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private MapObjectService(Parcel in) {
        super(in);
        name = in.readString();
        // readValue returns null where writeValue wrote a null, so the cast keeps a missing index
        // missing.
        index = (Integer) in.readValue(ValueHelpers.classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MapObjectService that = (MapObjectService) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        // Compares the raw Integer, so a row without an index does not equal one with index 0,
        // even though getIndex returns 0 for both.
        if (index != null ? !index.equals(that.index) : that.index != null) return false;

        return super.equals(o);
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (index != null ? index.hashCode() : 0);
        return result;
    }

    /**
     * Bit of this service in the services mask; a missing index reads as 0.
     */
    public int getIndex() {
        // Unboxes only after the null check, which avoids a NullPointerException. For example, an
        // index of null gives 0 and an index of 3 gives 3.
        return index != null ? index : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeValue(index);
    }
}
