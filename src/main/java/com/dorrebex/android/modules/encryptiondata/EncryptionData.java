/*
 * Carries an encryption algorithm number and a key string as an entity that can be read from XML
 * and passed through an Android Parcel. Both fields are optional in XML and stay null when absent.
 * The Parcel constructor reads what writeToParcel writes, in the same order after BaseEntity's
 * state. equals and hashCode use both fields plus the inherited comparison.
 */
package com.dorrebex.android.modules.encryptiondata;

import app.offline.OfflineCapable;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class EncryptionData extends BaseEntity implements OfflineCapable, Parcelable {
    public static final Parcelable.Creator<EncryptionData> CREATOR = new Parcelable.Creator<EncryptionData>() {
        @Override
        public EncryptionData createFromParcel(Parcel parcel) {
            return new EncryptionData(parcel);
        }

        @Override
        public EncryptionData[] newArray(int size) {
            return new EncryptionData[size];
        }
    };
    @Element(name = "C0", required = false)
    protected Integer encryptionAlgorithm;
    @Element(name = "C1", required = false)
    protected String encryptionKey;

    public EncryptionData() {
    }

    private EncryptionData(Parcel parcel) {
        super(parcel);
        // The algorithm travels through writeValue, so a null Integer survives the round trip. It
        // is read with ValueHelpers.classLoader and cast back to Integer.
        this.encryptionAlgorithm = (Integer) parcel.readValue(ValueHelpers.classLoader);
        this.encryptionKey = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Runtime classes must match exactly. Each field counts as equal when both values are null
        // or equals holds, and only after both checks pass is BaseEntity consulted.
        if (obj != null && getClass() == obj.getClass()) {
            EncryptionData encryptionData = (EncryptionData) obj;
            Integer encryptionAlgorithm = this.encryptionAlgorithm;
            if (encryptionAlgorithm == null ? encryptionData.encryptionAlgorithm != null : !encryptionAlgorithm.equals(encryptionData.encryptionAlgorithm)) {
                return false;
            }
            String encryptionKey = this.encryptionKey;
            String otherKey = encryptionData.encryptionKey;
            if (encryptionKey == null ? otherKey != null : !encryptionKey.equals(otherKey)) {
                return false;
            }
            return super.equals(obj);
        }
        return false;
    }

    public Integer getEncryptionAlgorithm() {
        return this.encryptionAlgorithm;
    }

    public String getEncryptionKey() {
        return this.encryptionKey;
    }

    @Override
    public int hashCode() {
        // Worked case: a super hash of 1, algorithm 2 and a null key give (1*31 + 2)*31 + 0 =
        // 1023. Larger values wrap silently in int arithmetic.
        int hashCode = super.hashCode() * 31;
        Integer encryptionAlgorithm = this.encryptionAlgorithm;
        int keyHash = 0;
        int withAlgorithm = (hashCode + (encryptionAlgorithm != null ? encryptionAlgorithm.hashCode() : 0)) * 31;
        String encryptionKey = this.encryptionKey;
        if (encryptionKey != null) {
            keyHash = encryptionKey.hashCode();
        }
        return withAlgorithm + keyHash;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must mirror the Parcel constructor: base state, then algorithm, then key.
        super.writeToParcel(parcel, flags);
        parcel.writeValue(this.encryptionAlgorithm);
        parcel.writeString(this.encryptionKey);
    }
}
