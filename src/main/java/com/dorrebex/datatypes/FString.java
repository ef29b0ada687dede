/*
 * Wraps a String so it can be passed as a CharSequence, Java-serialized or parceled. The
 * CharSequence methods, equals, hashCode and toString all delegate to the held value. That value
 * starts empty but can be set to null through the public field or the constructors.
 */
package com.dorrebex.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * String wrapper.
 * 
 */

public class FString implements Serializable, CharSequence, Parcelable {
    public static final long SERIAL_VERSION = 1L;
    /**
     * Defaults to the empty string, so a no-argument instance has length 0 and prints as "".
     */
    public String value = "";

    /**
     * Creates new empty instance of FString
     */
    public FString() {
    }

    public FString(String value) {
        this.value = value;
    }

    @Override
    public char charAt(int index) {
        return value.charAt(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof FString))
            return false;

        FString fString = (FString) o;

        // Compares with null in mind: two instances holding null are equal, and a null value
        // hashes to 0 below.
        return value != null ? value.equals(fString.value) : fString.value == null;

    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public int length() {
        return value.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return value.subSequence(start, end);
    }

    @Override
    public String toString() {
        // Returns the held string itself, so toString yields null when the value is null.
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString handles null, so a null value comes back through the Parcel constructor as
        // null.
        dest.writeString(this.value);
    }

    public FString(Parcel in) {
        this.value = in.readString();
    }

    public static final Parcelable.Creator<FString> CREATOR = new Parcelable.Creator<FString>() {
        @Override
        public FString createFromParcel(Parcel source) {
            return new FString(source);
        }

        @Override
        public FString[] newArray(int size) {
            return new FString[size];
        }
    };
}
