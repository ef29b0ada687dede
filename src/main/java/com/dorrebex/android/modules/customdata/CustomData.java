/*
 * Maps one custom data row, whose single element C0 is read as a Dictionary, and passes it between
 * Android components as a Parcelable. Parcel writing and reading both handle the base entity part
 * first and then the dictionary. equals and hashCode cover that dictionary on top of what
 * BaseEntity compares.
 */
package com.dorrebex.android.modules.customdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One row of custom data (XP package, table XPD): a dictionary of named values.
 */
@Root(strict = false)
public class CustomData extends BaseEntity implements Parcelable {

    public static final Creator<CustomData> CREATOR = new Creator<CustomData>() {

        @Override
        public CustomData createFromParcel(Parcel source) {
            return new CustomData(source);
        }

        @Override
        public CustomData[] newArray(int size) {
            return new CustomData[size];
        }
    };

    @Element(name = "C0", required = false)
    protected Dictionary data;

    public CustomData() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private CustomData(Parcel in) {
        super(in);
        // The Dictionary class loader lets the Parcel instantiate the nested Parcelable, and a
        // null dictionary written by writeParcelable comes back as null.
        data = in.readParcelable(Dictionary.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact same class matches, so an instance of a subclass never equals a
        // CustomData.
        if (o == null || getClass() != o.getClass()) return false;

        CustomData that = (CustomData) o;

        if (data != null ? !data.equals(that.data) : that.data != null) return false;

        return super.equals(o);
    }

    public Dictionary getData() {
        return data;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }
}
