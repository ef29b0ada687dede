package com.dorrebex.android.modules.activationinfo;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Root;

/**
 * Activation information row of the AI data set (table AID), sent while an activation is in
 * progress. Only its id and capabilities are read.
 */
@Root(strict = false)
public class ActivationInfo extends BaseEntity implements Parcelable {

    public static final Creator<ActivationInfo> CREATOR = new Creator<ActivationInfo>() {

        @Override
        public ActivationInfo createFromParcel(Parcel source) {
            return new ActivationInfo(source);
        }

        @Override
        public ActivationInfo[] newArray(int size) {
            return new ActivationInfo[size];
        }
    };

    public ActivationInfo() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private ActivationInfo(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
