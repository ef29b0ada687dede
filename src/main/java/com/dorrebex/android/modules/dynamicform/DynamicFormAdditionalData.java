/*
 * Holds one row of the dynamic-form additional-data table: an optional certificate and an optional
 * public key, both Base64 values read from the XML elements C0 and C1. Equality and hashing
 * combine these two fields with the BaseEntity state. Parcelling writes the superclass part first,
 * then certificate, then publicKey, and the private constructor reads them back in that same
 * order.
 */
package com.dorrebex.android.modules.dynamicform;

import app.offline.OfflineCapable;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Base64;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class DynamicFormAdditionalData extends BaseEntity implements OfflineCapable, Parcelable {
    /**
     * Android uses this to rebuild instances through the private Parcel constructor, which must
     * consume exactly what writeToParcel produced.
     */
    public static final Parcelable.Creator<DynamicFormAdditionalData> CREATOR = new Parcelable.Creator<DynamicFormAdditionalData>() {
        @Override
        public DynamicFormAdditionalData createFromParcel(Parcel parcel) {
            return new DynamicFormAdditionalData(parcel);
        }

        @Override
        public DynamicFormAdditionalData[] newArray(int size) {
            return new DynamicFormAdditionalData[size];
        }
    };
    @Element(name = "C0", required = false)
    protected Base64 certificate;
    @Element(name = "C1", required = false)
    protected Base64 publicKey;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // same stays false unless the publicKey check passes, either because both keys are equal
        // or because both are null.
        boolean same = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            DynamicFormAdditionalData other = (DynamicFormAdditionalData) obj;
            if (this.certificate != null) {
                if (!this.certificate.equals(other.certificate)) {
                    return false;
                }
            } else if (other.certificate != null) {
                return false;
            }
            if (this.publicKey != null) {
                same = this.publicKey.equals(other.publicKey);
            } else if (other.publicKey == null) {
                same = true;
            }
            // The certificate has already matched by this point, so super.equals only decides the
            // result when the public keys agree.
            return same && super.equals(obj);
        }
        return false;
    }

    public Base64 getCertificate() {
        return this.certificate;
    }

    public Base64 getPublicKey() {
        return this.publicKey;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Java hash pattern with 31 as the multiplier and null counted as 0; with both fields null
        // the result is super.hashCode() * 961, and int overflow simply wraps.
        int hashCode = ((super.hashCode() * 31) + (this.certificate != null ? this.certificate.hashCode() : 0)) * 31;
        if (this.publicKey != null) {
            i = this.publicKey.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (superclass, certificate, publicKey) is a contract with the Parcel
        // constructor, and reordering either side would swap or corrupt the fields.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.certificate, flags);
        dest.writeParcelable(this.publicKey, flags);
    }

    public DynamicFormAdditionalData() {}

    private DynamicFormAdditionalData(Parcel source) {
        super(source);
        // Base64 values are written with writeParcelable, so reading them back needs a class
        // loader that can find that class; this one comes from ValueHelpers.
        ClassLoader classLoader = ValueHelpers.classLoader;
        this.certificate = (Base64) source.readParcelable(classLoader);
        this.publicKey = (Base64) source.readParcelable(classLoader);
    }
}
