/*
 * Models one notification row with content, profile ID, a response flag and a date, mapped from
 * XML elements C2 to C5 and passed between Android components as a Parcelable. equals and hashCode
 * cover these four nullable fields plus the inherited entity state. isPermitted reads the
 * inherited capabilities by enum ordinal. writeToParcel and the private Parcel constructor handle
 * the superclass part and then the fields in the same order.
 */
package com.dorrebex.android.modules.notification;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.model.data.BaseEntity;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Notification extends BaseEntity implements Parcelable {
    public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
    @Element(name = "C2", required = false)
    protected String content;
    @Element(name = "C3", required = false)
    protected String profileID;
    /**
     * The boxed Boolean lets a missing C4 element stay null instead of becoming false; date
     * likewise stays null when C5 is absent.
     */
    @Element(name = "C4", required = false)
    protected Boolean userResponded;
    @Element(name = "C5", required = false)
    protected Date date;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Notification that = (Notification) o;
        // Fields are compared null-safely in declaration order, and the inherited state is checked
        // only after all four match.
        if (this.content != null ? !this.content.equals(that.content) : that.content != null) {
            return false;
        }
        if (this.profileID != null ? !this.profileID.equals(that.profileID) : that.profileID != null) {
            return false;
        }
        if (this.userResponded != null ? !this.userResponded.equals(that.userResponded) : that.userResponded != null) {
            return false;
        }
        if (this.date != null ? !this.date.equals(that.date) : that.date != null) {
            return false;
        }
        return super.equals(o);
    }

    public String getContent() {
        return this.content;
    }

    public Date getDate() {
        return this.date;
    }

    public String getProfileID() {
        return this.profileID;
    }

    public Boolean getUserResponded() {
        return this.userResponded;
    }

    @Override
    public int hashCode() {
        int hashCode;
        int i = 0;
        // Folds the fields with multiplier 31, counting null as 0, and reuses hashCode for both
        // profileID and userResponded. With super hash h and only userResponded set to true, the
        // result is (h*29791 + 1231)*31.
        int result = ((super.hashCode() * 31) + (this.content != null ? this.content.hashCode() : 0)) * 31;
        if (this.profileID != null) {
            hashCode = this.profileID.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 31;
        if (this.userResponded != null) {
            hashCode = this.userResponded.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 31;
        if (this.date != null) {
            i = this.date.hashCode();
        }
        return result + i;
    }

    // Capabilities are indexed by the ordinal of the capability
    public boolean isPermitted(Capability permission) {
        // A capability with ordinal 2 checks entry 2 of the inherited capabilities, so reordering
        // the Capability constants changes which entry each one reads.
        return this.capabilities.isSet(permission.ordinal());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.profileID);
        // writeValue tags each value with its type, so a null Boolean or Date survives the round
        // trip and readValue can restore it.
        dest.writeValue(this.userResponded);
        dest.writeValue(this.date);
    }

    public Notification() {
    }

    private Notification(Parcel in) {
        super(in);
        this.content = in.readString();
        this.profileID = in.readString();
        // The shared loader from ValueHelpers is passed to readValue, and reads follow the write
        // order of writeToParcel exactly.
        ClassLoader loader = ValueHelpers.classLoader;
        this.userResponded = (Boolean) in.readValue(loader);
        this.date = (Date) in.readValue(loader);
    }
}
