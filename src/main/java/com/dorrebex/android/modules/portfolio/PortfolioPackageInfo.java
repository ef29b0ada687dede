/*
 * Holds one PFP row as two optional strings read from XML elements C0 and C1, and carries it
 * across Android Parcels with the base entity state written first. Equality and hash code cover
 * both strings plus the base state, so rows with equal base state but different names or indexes
 * differ.
 */
package com.dorrebex.android.modules.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One package the portfolio draws its products from (table PFP): the package code and its index.
 * The row id (A) is the id portfolio elements refer to.
 */
@Root(strict = false)
public class PortfolioPackageInfo extends BaseEntity implements Parcelable {

    /**
     * Android calls this to rebuild a row from a Parcel through the private constructor.
     */
    public static final Creator<PortfolioPackageInfo> CREATOR = new Creator<PortfolioPackageInfo>() {

        @Override
        public PortfolioPackageInfo createFromParcel(Parcel source) {
            return new PortfolioPackageInfo(source);
        }

        @Override
        public PortfolioPackageInfo[] newArray(int size) {
            return new PortfolioPackageInfo[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String name;
    @Element(name = "C1", required = false)
    protected String index;

    public PortfolioPackageInfo() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private PortfolioPackageInfo(Parcel in) {
        super(in);
        name = in.readString();
        index = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PortfolioPackageInfo that = (PortfolioPackageInfo) o;

        // Null-safe comparison: two null names count as equal, but a null and a non-null name do
        // not.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (index != null ? !index.equals(that.index) : that.index != null) return false;

        return super.equals(o);
    }

    public String getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each field with the usual 31 multiplier, counting
        // null as 0, so objects that are equal under equals get the same hash.
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (index != null ? index.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state goes first because the Parcel constructor calls super(in) before it reads
        // name and index.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(index);
    }
}
