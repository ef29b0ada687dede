/*
 * Wraps the single token column of a TBD row as a SecureCharSequence; Simple XML fills it from C0,
 * and it is copied through a Parcel as a nested Parcelable. writeToParcel and the private
 * constructor handle the base entity first and then the token. equals and hashCode both include
 * the token.
 */
package com.dorrebex.android.modules.biometricdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Biometric login data (TB data set, table TBD): the token that fingerprint login encrypts and
 * later sends as its password.
 */
@Root(strict = false)
public class BiometricData extends BaseEntity implements Parcelable {

    public static final Creator<BiometricData> CREATOR = new Creator<BiometricData>() {

        @Override
        public BiometricData createFromParcel(Parcel source) {
            return new BiometricData(source);
        }

        @Override
        public BiometricData[] newArray(int size) {
            return new BiometricData[size];
        }
    };

    @Element(name = "C0", required = false)
    protected SecureCharSequence token;

    public BiometricData() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private BiometricData(Parcel in) {
        super(in);
        // The SecureCharSequence class loader lets the Parcel instantiate the token's class; a
        // null token written by writeParcelable reads back as null.
        token = in.readParcelable(SecureCharSequence.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BiometricData that = (BiometricData) o;

        if (token != null ? !token.equals(that.token) : that.token != null) return false;

        return super.equals(o);
    }

    public SecureCharSequence getToken() {
        return token;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (token != null ? token.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // flags are passed through so that the token's own writeToParcel sees the same write
        // context.
        dest.writeParcelable(token, flags);
    }
}
