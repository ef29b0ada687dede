/*
 * Carries a window ID and one parameter string, readable from XML through Simple annotations and
 * passed between Android components as a Parcel. writeToParcel writes the BaseEntity state first
 * and then windowID and parameter, and the private Parcel constructor reads them in that order, so
 * both sides must change in step. equals and hashCode compare the same two fields plus the
 * superclass result.
 */
package com.dorrebex.android.modules.openformdata;

import app.offline.OfflineCapable;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class OpenFormData extends BaseEntity implements OfflineCapable, Parcelable

{
    @Element(name = "C0", required = false)
    protected Integer windowID;

    @Element(name = "C1", required = false)
    protected String parameter;

    public Integer getWindowID()
    {
        return windowID;
    }

    public String getParameter()
    {
        return parameter;
    }

    public static final Creator<OpenFormData> CREATOR = new Creator<OpenFormData>()
    {
        public OpenFormData createFromParcel(Parcel in)
        {
            return new OpenFormData(in);
        }

        public OpenFormData[] newArray(int size)
        {
            return new OpenFormData[size];
        }
    };

    public int describeContents()
    {
        return 0;
    }

    /**
     * The getClass check means subclass instances never match, and a null field matches only a
     * null field.
     */
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;
        OpenFormData that = (OpenFormData) o;
        if(windowID != null ? !windowID.equals(that.windowID) : that.windowID != null)
            return false;
        if(parameter != null ? !parameter.equals(that.parameter) : that.parameter != null)
            return false;
        return super.equals(o);
    }

    public int hashCode()
    {
        // For example, with a superclass hash of 2, windowID 5 and a null parameter, k = 2*31 + 5
        // = 67 and then 67*31 + 0 = 2077.
        int k = super.hashCode() * 31 + (windowID != null ? windowID.hashCode() : 0);
        k = k * 31 + (parameter != null ? parameter.hashCode() : 0);
        return k;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // writeValue records a null windowID as null, so it is not turned into zero on the way
        // back.
        dest.writeValue(windowID);
        dest.writeString(parameter);
    }

    public OpenFormData()
    {
    }

    private OpenFormData(Parcel source)
    {
        super(source);
        this.windowID = (Integer) source.readValue(ValueHelpers.CLASS_LOADER);
        this.parameter = source.readString();
    }
}
