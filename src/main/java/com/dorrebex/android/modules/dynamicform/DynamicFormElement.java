/*
 * Holds one row of the form-element table: a type, a code and a screen code, read as optional
 * strings from the XML elements C1, C2 and C3. equals, hashCode and the parcel methods all handle
 * the fields in the order type, code, screenCode, after the BaseEntity state. The private Parcel
 * constructor, reached through CREATOR, reads the fields back in the order writeToParcel writes
 * them.
 */
package com.dorrebex.android.modules.dynamicform;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class DynamicFormElement extends BaseEntity implements Parcelable {
    public static final Parcelable.Creator<DynamicFormElement> CREATOR = new Parcelable.Creator<DynamicFormElement>() {
        @Override
        public DynamicFormElement createFromParcel(Parcel parcel) {
            return new DynamicFormElement(parcel);
        }

        @Override
        public DynamicFormElement[] newArray(int size) {
            return new DynamicFormElement[size];
        }
    };
    @Element(name = "C2", required = false)
    protected String code;
    @Element(name = "C3", required = false)
    protected String screenCode;
    @Element(name = "C1", required = false)
    protected String type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The null-safe checks return false early on a mismatch in type or code, and same becomes
        // true only when the screen codes are both equal or both null.
        boolean same = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            DynamicFormElement other = (DynamicFormElement) obj;
            if (this.type != null) {
                if (!this.type.equals(other.type)) {
                    return false;
                }
            } else if (other.type != null) {
                return false;
            }
            if (this.code != null) {
                if (!this.code.equals(other.code)) {
                    return false;
                }
            } else if (other.code != null) {
                return false;
            }
            if (this.screenCode != null) {
                same = this.screenCode.equals(other.screenCode);
            } else if (other.screenCode == null) {
                same = true;
            }
            // super.equals only runs after all three own fields match, so the entity fields are
            // compared last.
            return same && super.equals(obj);
        }
        return false;
    }

    public String getCode() {
        return this.code;
    }

    public String getScreenCode() {
        return this.screenCode;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The hash builds up 31 at a time over type, code and screenCode, with null counted as 0;
        // with all three null it comes to super.hashCode() * 29791.
        int hashCode = ((super.hashCode() * 31) + (this.type != null ? this.type.hashCode() : 0)) * 31;
        int hashCode2 = (hashCode + (this.code != null ? this.code.hashCode() : 0)) * 31;
        if (this.screenCode != null) {
            i = this.screenCode.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so absent fields survive the round trip as null. The order
        // type, code, screenCode must match the reads in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeString(this.code);
        dest.writeString(this.screenCode);
    }

    public DynamicFormElement() {}

    private DynamicFormElement(Parcel source) {
        // The superclass state has to be read first because writeToParcel writes it first.
        super(source);
        this.type = source.readString();
        this.code = source.readString();
        this.screenCode = source.readString();
    }
}
