/*
 * Holds two Base64 certificate values that Simple XML fills from optional child elements and that
 * Android can pass between components as a Parcelable. Equality and hashing combine both fields
 * with the base entity's own comparison and hash. The parcel form writes the base entity first,
 * then the two certificates, in the same order the private constructor reads them back.
 */
package com.dorrebex.android.modules.certificate;

import app.offline.OfflineCapable;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Base64;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * With strict set to false, unknown XML elements are skipped instead of failing the read, and each
 * required=false field stays null when its element is absent.
 */
@Root(strict = false)
public class Certificate extends BaseEntity implements OfflineCapable, Parcelable {
    @Element(name = "C0", required = false)
    protected Base64 clientCACertificate;
    @Element(name = "C1", required = false)
    protected Base64 applicationCertificate;

    public Certificate() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Certificate that = (Certificate) o;

        // Null-safe comparison: two nulls match, a null against a value does not, and the base
        // entity's equality is checked only after both fields match.
        if (clientCACertificate != null ? !clientCACertificate.equals(that.clientCACertificate) : that.clientCACertificate != null)
            return false;
        if (applicationCertificate != null ? !applicationCertificate.equals(that.applicationCertificate) : that.applicationCertificate != null)
            return false;

        return super.equals(o);
    }

    public Base64 getApplicationCertificate() {
        return applicationCertificate;
    }

    public Base64 getClientCACertificate() {
        return clientCACertificate;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With both certificates null the result is 31 * (31 * base + 0) + 0, which is 961 times
        // the base hash.
        result = 31 * result + (clientCACertificate != null ? clientCACertificate.hashCode() : 0);
        result = 31 * result + (applicationCertificate != null ? applicationCertificate.hashCode() : 0);
        return result;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(clientCACertificate, flags);
        dest.writeParcelable(applicationCertificate, flags);
    }

    /**
     * Reads must follow the write order in writeToParcel exactly: base entity, client CA
     * certificate, then application certificate.
     */
    private Certificate(Parcel in) {
        super(in);
        clientCACertificate = in.readParcelable(ValueHelpers.classLoader);
        applicationCertificate = in.readParcelable(ValueHelpers.classLoader);
    }

    public static final Parcelable.Creator<Certificate> CREATOR = new Parcelable.Creator<Certificate>() {

        @Override
        public Certificate createFromParcel(Parcel in) {
            return new Certificate(in);
        }

        @Override
        public Certificate[] newArray(int size) {
            return new Certificate[size];
        }
    };
}
