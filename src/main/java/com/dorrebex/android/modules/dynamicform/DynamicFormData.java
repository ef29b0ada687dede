/*
 * Holds the parsed dynamic-form result as three tables in the BaseData table map, under the keys
 * "DFD", "ELM" and "PRM". DynamicFormPackage.commit adds the tables, and these getters then look
 * them up by key.
 */
package com.dorrebex.android.modules.dynamicform;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class DynamicFormData extends BaseData {
    public static final Parcelable.Creator<DynamicFormData> CREATOR = new Parcelable.Creator<DynamicFormData>() {
        @Override
        public DynamicFormData createFromParcel(Parcel parcel) {
            return new DynamicFormData(parcel);
        }

        @Override
        public DynamicFormData[] newArray(int size) {
            return new DynamicFormData[size];
        }
    };
    /**
     * These keys must match the names the tables are created with in DynamicFormPackage, or the
     * getters below find nothing.
     */
    public static final String ADDITIONAL_DATA_TABLE = "DFD";
    public static final String ELEMENT_TABLE = "ELM";
    public static final String PARAMETER_TABLE = "PRM";

    /**
     * Returns the first row of the "DFD" table, so the table must already have been added, as
     * commit does. A missing key gives null from the map, and getFirst is then called on null.
     */
    public DynamicFormAdditionalData getAdditionalData() {
        return (DynamicFormAdditionalData) getTables().get(ADDITIONAL_DATA_TABLE).getFirst();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Once the classes match, equality is left entirely to BaseData, which holds the tables.
        return super.equals(obj);
    }

    @Deprecated
    public TableImpl<DynamicFormAdditionalData> getAdditionalDataTable() {
        return getTables().get(ADDITIONAL_DATA_TABLE);
    }

    public TableImpl<DynamicFormElement> getElementTable() {
        return getTables().get(ELEMENT_TABLE);
    }

    public TableImpl<DynamicFormParameter> getParameterTable() {
        return getTables().get(PARAMETER_TABLE);
    }

    public DynamicFormData() {}

    private DynamicFormData(Parcel source) {
        super(source);
    }
}
