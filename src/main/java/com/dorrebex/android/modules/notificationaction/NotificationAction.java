/*
 * Holds one notification action record, filled either from XML through Simple framework
 * annotations or from an Android Parcel, and stored in NotificationActionPackage's table.
 * writeToParcel writes the BaseEntity part first and then the four fields, and the private Parcel
 * constructor reads them back in that same order, so the two must change together. equals and
 * hashCode cover the same four fields plus the superclass result.
 */
package com.dorrebex.android.modules.notificationaction;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false makes Simple skip XML elements that have no matching field, and required = false
 * on each element leaves a missing field null.
 */
@Root(strict = false)
public class NotificationAction extends BaseEntity implements Parcelable
{
    @Element(name = "C0", required = false)
    protected String profileID;

    @Element(name = "C1", required = false)
    protected Integer windowID;

    @Element(name = "C2", required = false)
    protected String index;

    @Element(name = "C3", required = false)
    protected Dictionary parameters;

    public String getProfileID()
    {
        return profileID;
    }

    public Integer getWindowID()
    {
        return windowID;
    }

    public String getIndex()
    {
        return index;
    }

    public Dictionary getParameters()
    {
        return parameters;
    }

    /**
     * Android unparcels this type through this public static CREATOR field, which passes the
     * Parcel on to the private constructor.
     */
    public static final Creator<NotificationAction> CREATOR = new Creator<NotificationAction>()
    {
        public NotificationAction createFromParcel(Parcel in)
        {
            return new NotificationAction(in);
        }

        public NotificationAction[] newArray(int size)
        {
            return new NotificationAction[size];
        }
    };

    public int describeContents()
    {
        return 0;
    }

    /**
     * The getClass comparison means an instance of a subclass never equals a plain
     * NotificationAction, and a null field matches only a null field.
     */
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotificationAction that = (NotificationAction) o;
        if (profileID != null ? !profileID.equals(that.profileID) : that.profileID != null) return false;
        if (windowID != null ? !windowID.equals(that.windowID) : that.windowID != null) return false;
        if (index != null ? !index.equals(that.index) : that.index != null) return false;
        if (parameters != null ? !parameters.equals(that.parameters) : that.parameters != null) return false;
        return super.equals(o);
    }

    /**
     * Each step multiplies by 31 and adds a field hash, with 0 for null, wrapping silently on int
     * overflow; with all fields null and a superclass hash of 1 the result is 31^4 = 923521.
     */
    public int hashCode()
    {
        int result = super.hashCode() * 31 + (profileID != null ? profileID.hashCode() : 0);
        result = result * 31 + (windowID != null ? windowID.hashCode() : 0);
        result = result * 31 + (index != null ? index.hashCode() : 0);
        result = result * 31 + (parameters != null ? parameters.hashCode() : 0);
        return result;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(profileID);
        // writeValue is used instead of writeInt so that a null windowID round-trips, and
        // readValue in the constructor restores it as null.
        dest.writeValue(windowID);
        dest.writeString(index);
        dest.writeParcelable(parameters, flags);
    }

    public NotificationAction()
    {
    }

    private NotificationAction(Parcel source)
    {
        super(source);
        this.profileID = source.readString();
        ClassLoader classLoader = ValueHelpers.CLASS_LOADER;
        this.windowID = (Integer) source.readValue(classLoader);
        this.index = source.readString();
        this.parameters = (Dictionary) source.readParcelable(classLoader);
    }
}
