/*
 * Holds one row of the form-parameter table: an identifier (C0), a code (C1), a string value (C2)
 * and a Dictionary value (C3), all optional XML elements. equals, hashCode and the parcel methods
 * all handle the fields in the order iD, code, value, dicValue, after the BaseEntity state. The
 * private constructor reads the fields back in that same order.
 */
package com.dorrebex.android.modules.dynamicform;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class DynamicFormParameter extends BaseEntity implements Parcelable {
    /**
     * Creates instances through the private Parcel constructor, which must stay in step with
     * writeToParcel.
     */
    public static final Parcelable.Creator<DynamicFormParameter> CREATOR = new Parcelable.Creator<DynamicFormParameter>() {
        @Override
        public DynamicFormParameter createFromParcel(Parcel parcel) {
            return new DynamicFormParameter(parcel);
        }

        @Override
        public DynamicFormParameter[] newArray(int size) {
            return new DynamicFormParameter[size];
        }
    };
    @Element(name = "C3", required = false)
    protected Dictionary dicValue;
    @Element(name = "C1", required = false)
    protected String code;
    @Element(name = "C0", required = false)
    protected String iD;
    @Element(name = "C2", required = false)
    protected String value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The three string fields return false early on a mismatch, and same becomes true only
        // when the dictionaries are both equal or both null.
        boolean same = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            DynamicFormParameter other = (DynamicFormParameter) obj;
            if (this.iD != null) {
                if (!this.iD.equals(other.iD)) {
                    return false;
                }
            } else if (other.iD != null) {
                return false;
            }
            if (this.code != null) {
                if (!this.code.equals(other.code)) {
                    return false;
                }
            } else if (other.code != null) {
                return false;
            }
            if (this.value != null) {
                if (!this.value.equals(other.value)) {
                    return false;
                }
            } else if (other.value != null) {
                return false;
            }
            if (this.dicValue != null) {
                same = this.dicValue.equals(other.dicValue);
            } else if (other.dicValue == null) {
                same = true;
            }
            // The BaseEntity comparison runs only when all four own fields already match.
            return same && super.equals(obj);
        }
        return false;
    }

    public String getCode() {
        return this.code;
    }

    public Dictionary getDicValue() {
        return this.dicValue;
    }

    public String getID() {
        return this.iD;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The 31-multiplier chain runs over iD, code, value and then dicValue, with null counted
        // as 0; with all four null the result is super.hashCode() * 923521, and int overflow just
        // wraps.
        int hashCode = ((super.hashCode() * 31) + (this.iD != null ? this.iD.hashCode() : 0)) * 31;
        int hashCode2 = (((hashCode + (this.code != null ? this.code.hashCode() : 0)) * 31) + (this.value != null ? this.value.hashCode() : 0)) * 31;
        if (this.dicValue != null) {
            i = this.dicValue.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings are written with writeString, which allows null. The Dictionary is
        // written with writeParcelable, so reading it back needs a class loader.
        super.writeToParcel(dest, flags);
        dest.writeString(this.iD);
        dest.writeString(this.code);
        dest.writeString(this.value);
        dest.writeParcelable(this.dicValue, flags);
    }

    public DynamicFormParameter() {}

    private DynamicFormParameter(Parcel source) {
        super(source);
        this.iD = source.readString();
        this.code = source.readString();
        this.value = source.readString();
        // The Dictionary comes last and is cast from readParcelable using the shared loader in
        // ValueHelpers, which must be able to resolve the Dictionary class.
        this.dicValue = (Dictionary) source.readParcelable(ValueHelpers.classLoader);
    }
}
