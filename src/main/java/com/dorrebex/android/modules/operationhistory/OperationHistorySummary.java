/*
 * Represents an OHS row that adds no fields of its own. XML parsing, parceling, equality and
 * hashing all defer to the base entity, and non-strict mode lets Simple XML skip any columns the
 * row carries.
 */
package com.dorrebex.android.modules.operationhistory;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Root;

/**
 * Summary row of the operation history (table OHS); only its id and capabilities are read.
 */
@Root(strict = false)
public class OperationHistorySummary extends BaseEntity implements Parcelable {

    public static final Creator<OperationHistorySummary> CREATOR = new Creator<OperationHistorySummary>() {

        @Override
        public OperationHistorySummary createFromParcel(Parcel source) {
            return new OperationHistorySummary(source);
        }

        @Override
        public OperationHistorySummary[] newArray(int size) {
            return new OperationHistorySummary[size];
        }
    };

    public OperationHistorySummary() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private OperationHistorySummary(Parcel in) {
        // Nothing follows super(in), so writeToParcel must also write nothing after the base
        // fields, or the next object in the parcel would be misread.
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
