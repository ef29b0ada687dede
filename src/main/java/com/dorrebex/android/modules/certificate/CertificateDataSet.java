/*
 * Binds the certificate table to XML: Simple XML fills the private table field from the element
 * list named by the table constant, with each row under an R entry. Calling commit hands that
 * table to the CertificateData created in the constructor. After that, getTables, which reads from
 * the data object, includes it.
 */
package com.dorrebex.android.modules.certificate;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Wrapper class for CertificateData, supporting serialization to XML.
 */
@Root(strict = false)
public class CertificateDataSet extends DataSet<CertificateData> {

    public static final String NAME = "CI";

    @ElementList(entry = "R", name = CertificateData.CERTIFICATE_TABLE_NAME, required = false)
    private TableImpl<Certificate> certificateTable = new TableImpl<Certificate>(CertificateData.CERTIFICATE_TABLE_NAME);

    public CertificateDataSet() {
        super(NAME);
        setData(new CertificateData());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        return super.equals(o);

    }

    @SuppressWarnings("rawtypes")
    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        // Tables become visible here only after commit has moved the parsed table into the data
        // object.
        return getData().getTables();
    }

    @Override
    public void commit() {
        super.commit();
        getData().addTable(certificateTable);
        // The data object now owns the table, and the field stays null, so a later commit would
        // pass null to addTable.
        certificateTable = null;
    }

    private CertificateDataSet(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CertificateDataSet> CREATOR = new Parcelable.Creator<CertificateDataSet>() {

        @Override
        public CertificateDataSet createFromParcel(Parcel in) {
            return new CertificateDataSet(in);
        }

        @Override
        public CertificateDataSet[] newArray(int size) {
            return new CertificateDataSet[size];
        }
    };
}
