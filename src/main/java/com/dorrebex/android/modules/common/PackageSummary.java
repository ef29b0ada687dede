package com.dorrebex.android.modules.common;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One row of a package summary table (PSU). The row id (A) is the summary key, such as
 * "DEPOSIT_SUM" or "INCOMING_TRANSFERS_SUM", so tables find a row with findMatch(key).
 */
@Root(strict = false)
public class PackageSummary extends BaseEntity implements Parcelable {

    public static final Creator<PackageSummary> CREATOR = new Creator<PackageSummary>() {

        @Override
        public PackageSummary createFromParcel(Parcel source) {
            return new PackageSummary(source);
        }

        @Override
        public PackageSummary[] newArray(int size) {
            return new PackageSummary[size];
        }
    };

    /**
     * The summed value as the server formats it; callers format it for display.
     */
    @Element(name = "C0", required = false)
    protected String value;

    public PackageSummary() {
    }

    private PackageSummary(Parcel in) {
        super(in);
        value = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PackageSummary that = (PackageSummary) o;

        if (value != null ? !value.equals(that.value) : that.value != null) return false;

        return super.equals(o);
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(value);
    }
}
