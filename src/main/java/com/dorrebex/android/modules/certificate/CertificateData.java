/*
 * Gives typed access to the certificate table kept in the base data object under the table name
 * constant, and rebuilds itself from a parcel only through the base class.
 */
package com.dorrebex.android.modules.certificate;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class CertificateData extends BaseData {

    public static final String CERTIFICATE_TABLE_NAME = "CIC";

    public CertificateData() {

    }

    /**
     * Returns whatever the table's getFirst yields, and relies on a table already being registered
     * under that name, which the data set's commit does.
     */
    public Certificate getCertificate() {
        return getCertificateTable().getFirst();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        return super.equals(o);

    }

    @Deprecated
    public TableImpl<Certificate> getCertificateTable() {
        return getTables().get(CERTIFICATE_TABLE_NAME);
    }


    private CertificateData(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CertificateData> CREATOR = new Parcelable.Creator<CertificateData>() {

        @Override
        public CertificateData createFromParcel(Parcel in) {
            return new CertificateData(in);
        }

        @Override
        public CertificateData[] newArray(int size) {
            return new CertificateData[size];
        }
    };
}
