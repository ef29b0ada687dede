/*
 * Holds one row of the choose-object list: a label and a details text, read from the optional XML
 * elements C1 and C2, on top of whatever BaseEntity carries. The same two fields travel through an
 * Android Parcel after the BaseEntity part. CREATOR rebuilds the object by reading them back in
 * that same order.
 */
package com.dorrebex.android.modules.chooseobject;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the XML parser skip elements that have no matching field instead of failing.
 */
@Root(strict = false)
public class ChooseObject extends BaseEntity implements Parcelable {

    @Element(name = "C1", required = false)
    protected String label;
    @Element(name = "C2", required = false)
    protected String details;
    public ChooseObject() {

    }

    /**
     * Must read in the exact order writeToParcel writes: base state first, then label, then
     * details. Swapping the two reads would swap the values.
     */
    private ChooseObject(Parcel in) {
        super(in);
        label = in.readString();
        details = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChooseObject that = (ChooseObject) o;

        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (details != null ? !details.equals(that.details) : that.details != null) return false;

        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (details != null ? details.hashCode() : 0);
        return result;
    }

    public String getDetails() {
        return details;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeString(details);
    }

    public static final Creator<ChooseObject> CREATOR = new Creator<ChooseObject>() {
        @Override
        public ChooseObject createFromParcel(Parcel source) {
            return new ChooseObject(source);
        }

        @Override
        public ChooseObject[] newArray(int size) {
            return new ChooseObject[size];
        }
    };
}
