/*
 * Holds the single header row of the choose-object data set: a title and an information text, read
 * from the optional XML elements C1 and C2. The class is also marked OfflineCapable. Like
 * ChooseObject, it writes the BaseEntity part to a Parcel first and then its two strings. CREATOR
 * rebuilds it through the private constructor, reading in that same order.
 */
package com.dorrebex.android.modules.chooseobject;

import app.offline.OfflineCapable;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ChooseObjectInfo extends BaseEntity implements OfflineCapable, Parcelable{

    @Element(name = "C1", required = false)
    protected String title;
    @Element(name = "C2", required = false)
    protected String information;
    public ChooseObjectInfo() {

    }

    /**
     * Reads title before information to match writeToParcel. The base part must be read first
     * because it was written first.
     */
    private ChooseObjectInfo(Parcel in) {
        super(in);
        title = in.readString();
        information = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChooseObjectInfo that = (ChooseObjectInfo) o;

        // Two null titles count as equal, but a null against a non-null title does not. Both
        // string fields must match before the base comparison runs.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (information != null ? !information.equals(that.information) : that.information != null)
            return false;

        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (information != null ? information.hashCode() : 0);
        return result;
    }

    public String getInformation() {
        return information;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(information);
    }

    public static final Creator<ChooseObjectInfo> CREATOR = new Creator<ChooseObjectInfo>() {
        @Override
        public ChooseObjectInfo createFromParcel(Parcel source) {
            return new ChooseObjectInfo(source);
        }

        @Override
        public ChooseObjectInfo[] newArray(int size) {
            return new ChooseObjectInfo[size];
        }
    };
}
