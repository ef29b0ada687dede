/*
 * Maps the top-level "DF" XML response. The deserializer fills three row lists, DFD, ELM and PRM,
 * into private TableImpl fields. commit then moves each table into the DynamicFormData set by the
 * constructor, and getTables reads that data's map. A new package also carries a fresh
 * DynamicFormParams as its request info.
 */
package com.dorrebex.android.modules.dynamicform;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DF", strict = false)
public class DynamicFormPackage extends BankingPackage<DynamicFormData> {
    public static final Parcelable.Creator<DynamicFormPackage> CREATOR = new Parcelable.Creator<DynamicFormPackage>() {
        @Override
        public DynamicFormPackage createFromParcel(Parcel parcel) {
            return new DynamicFormPackage(parcel);
        }

        @Override
        public DynamicFormPackage[] newArray(int size) {
            return new DynamicFormPackage[size];
        }
    };
    public static final String NAME = "DF";
    /**
     * Each table is constructed with the same name as its ElementList, so the keys in
     * DynamicFormData line up with the XML element names.
     */
    @ElementList(entry = "R", name = "DFD", required = false)
    private TableImpl<DynamicFormAdditionalData> dynamicFormAdditionalDataTable = new TableImpl<>(DynamicFormData.ADDITIONAL_DATA_TABLE);
    @ElementList(entry = "R", name = "ELM", required = false)
    private TableImpl<DynamicFormElement> dynamicFormElementTable = new TableImpl<>("ELM");
    @ElementList(entry = "R", name = "PRM", required = false)
    private TableImpl<DynamicFormParameter> dynamicFormParameterTable = new TableImpl<>("PRM");

    /**
     * After super.commit, each parsed table is handed to the data's map and its field is cleared,
     * so afterwards the tables are reachable only through getData().
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(this.dynamicFormAdditionalDataTable);
        this.dynamicFormAdditionalDataTable = null;
        getData().addTable(this.dynamicFormElementTable);
        this.dynamicFormElementTable = null;
        getData().addTable(this.dynamicFormParameterTable);
        this.dynamicFormParameterTable = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return super.equals(obj);
    }

    public DynamicFormPackage() {
        // The default request parameters and an empty DynamicFormData are installed here; commit
        // and getTables both depend on getData() not being null.
        super(new DynamicFormParams());
        setData(new DynamicFormData());
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }

    /**
     * Package state is restored by BankingPackage from the Parcel. The three table fields are
     * given fresh empty tables by their initializers and are not read from the Parcel.
     */
    private DynamicFormPackage(Parcel source) {
        super(source);
    }
}
