package com.dorrebex.android.modules.profile;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One customer profile of the PR package (table PRF). The row id (A) is the profile id sent back
 * in the PROFILE post.
 */
@Root(strict = false)
public class Profile extends BaseEntity implements Parcelable {

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {

        @Override
        public Profile createFromParcel(Parcel source) {
            return new Profile(source);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String name;
    @Element(name = "C1", required = false)
    protected ProfileType type;
    @Element(name = "C2", required = false)
    protected Boolean isDefault;

    public Profile() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private Profile(Parcel in) {
        super(in);
        name = in.readString();
        type = ValueHelpers.enumValueOrNull(ProfileType.class, in.readString());
        isDefault = (Boolean) in.readValue(ValueHelpers.classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Profile that = (Profile) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (isDefault != null ? !isDefault.equals(that.isDefault) : that.isDefault != null) return false;

        return super.equals(o);
    }

    public String getName() {
        return name;
    }

    public ProfileType getType() {
        return type;
    }

    /**
     * Line under the name in a profile row: the kind of profile, or null (the line is hidden) when
     * the server sent none.
     */
    public String getSecondLine() {
        return ValueHelpers.nameOf(type);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (isDefault != null ? isDefault.hashCode() : 0);
        return result;
    }

    /**
     * True only when the server marked this profile as the default one; a missing flag reads as
     * false.
     */
    public boolean getIsDefault() {
        return isDefault != null && isDefault;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(ValueHelpers.nameOf(type));
        dest.writeValue(isDefault);
    }
}
