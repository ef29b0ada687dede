/*
 * Parses one PFE portfolio row from the optional elements C0 to C4 into its kind, display text,
 * icon id, object id and package id. The Parcelable methods write the base entity first and then
 * the five fields in one order, which the private constructor reads back, with the enum carried as
 * a string. Equality and hashing compare all five fields before deferring to the base entity.
 */
package com.dorrebex.android.modules.portfolio;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One row of the portfolio (PF package, table PFE): a header text or a product. A product row names
 * its object (objectID) and, through packageID, the PortfolioPackageInfo row of the package holding
 * it.
 */
@Root(strict = false)
public class PortfolioElement extends BaseEntity implements Parcelable {

    public static final Creator<PortfolioElement> CREATOR = new Creator<PortfolioElement>() {

        @Override
        public PortfolioElement createFromParcel(Parcel source) {
            return new PortfolioElement(source);
        }

        @Override
        public PortfolioElement[] newArray(int size) {
            return new PortfolioElement[size];
        }
    };

    @Element(name = "C0", required = false)
    protected PortfolioElementType type;
    @Element(name = "C1", required = false)
    protected String text;
    @Element(name = "C2", required = false)
    protected String iconID;
    @Element(name = "C3", required = false)
    protected String objectID;
    @Element(name = "C4", required = false)
    protected String packageID;

    public PortfolioElement() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private PortfolioElement(Parcel in) {
        super(in);
        // The enum is not written as a Parcelable, so nameOf in writeToParcel and enumValueOrNull
        // here must agree on the string form of the type.
        type = ValueHelpers.enumValueOrNull(PortfolioElementType.class, in.readString());
        text = in.readString();
        iconID = in.readString();
        objectID = in.readString();
        packageID = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PortfolioElement that = (PortfolioElement) o;

        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        if (iconID != null ? !iconID.equals(that.iconID) : that.iconID != null) return false;
        if (objectID != null ? !objectID.equals(that.objectID) : that.objectID != null) return false;
        if (packageID != null ? !packageID.equals(that.packageID) : that.packageID != null) return false;

        return super.equals(o);
    }

    public String getIconID() {
        return iconID;
    }

    public String getObjectID() {
        return objectID;
    }

    public String getPackageID() {
        return packageID;
    }

    public String getText() {
        return text;
    }

    public PortfolioElementType getType() {
        return type;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each field is folded in with a multiplier of 31, so field order matters: swapping the
        // objectID and packageID values between two rows changes the hash.
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (iconID != null ? iconID.hashCode() : 0);
        result = 31 * result + (objectID != null ? objectID.hashCode() : 0);
        result = 31 * result + (packageID != null ? packageID.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // C0 is optional, so type can be null here and nameOf receives that null; this string
        // comes first among the row fields, so the constructor must read it first.
        dest.writeString(ValueHelpers.nameOf(type));
        dest.writeString(text);
        dest.writeString(iconID);
        dest.writeString(objectID);
        dest.writeString(packageID);
    }
}
