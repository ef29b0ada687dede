/*
 * Holds a label with its DetailsValueType, a parameter string, a precision and a Hex value, all
 * nullable. Simple XML reads them from the optional elements C1 through C5, or they are restored
 * from a Parcel. After the BaseEntity part, writeToParcel and the private constructor must handle
 * the fields in the same order. equals and hashCode both cover every field plus the base state.
 */
package com.dorrebex.android.modules.common;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.datatypes.DetailsValueType;
import com.dorrebex.datatypes.Hex;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict=false)
public class QuareLioHeader extends BaseEntity implements Parcelable {

    /**
     * Required by Android to rebuild instances from a Parcel; newArray yields an array of nulls.
     */
    public static final Creator<QuareLioHeader> CREATOR = new Creator<QuareLioHeader>() {
        
        @Override
        public QuareLioHeader createFromParcel(Parcel source) {
            return new QuareLioHeader(source);
        }
        
        @Override
        public QuareLioHeader[] newArray(int size) {
            return new QuareLioHeader[size];
        }
    };

    /**
     * Each element is optional, so a missing one leaves its field null; no C0 element is mapped in
     * this class.
     */
    @Element(name = "C1", required = false)
    protected String label;
    @Element(name = "C2", required = false)
    protected DetailsValueType labelType;
    @Element(name = "C3", required = false)
    protected String parameter;
    @Element(name = "C4", required = false)
    protected Integer precision;
    @Element(name = "C5", required = false)
    protected Hex groupCanBeFold;

    public QuareLioHeader() {
    }

    public Hex getGroupCanBeFold() {
        return groupCanBeFold;
    }

    public String getLabel() {
        return label;
    }

    public DetailsValueType getLabelType() {
        return labelType;
    }

    public String getParameter() {
        return parameter;
    }

    public Integer getPrecision() {
        return precision;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass means only exact QuareLioHeader instances can be equal.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        QuareLioHeader that = (QuareLioHeader) o;
        // Fields are compared null-safely, and the BaseEntity check runs last, only after all five
        // fields match.
        return (((((((label != null)?(label .equals(that.label)):(that.label == null))&&((labelType != null)?(labelType .equals(that.labelType)):(that.labelType == null)))&&((parameter != null)?(parameter .equals(that.parameter)):(that.parameter == null)))&&((precision != null)?(precision .equals(that.precision)):(that.precision == null)))&&((groupCanBeFold != null)?(groupCanBeFold .equals(that.groupCanBeFold)):(that.groupCanBeFold == null)))&&super.equals(o));
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the multiplier 31, a null adding 0; with a super hash of 1
        // and only label null, the result is 31 after label.
        int result = super.hashCode();
        result = ((31* result)+((label!= null)? label .hashCode(): 0));
        result = ((31* result)+((labelType!= null)? labelType .hashCode(): 0));
        result = ((31* result)+((parameter!= null)? parameter .hashCode(): 0));
        result = ((31* result)+((precision!= null)? precision .hashCode(): 0));
        result = ((31* result)+((groupCanBeFold!= null)? groupCanBeFold .hashCode(): 0));
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state is written first to match the super(in) call that opens the private
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        // The enum is written as a string produced by ValueHelpers.nameOf, so the parcel carries
        // text and not an ordinal; the constructor converts it back with the same enum class.
        dest.writeString(ValueHelpers.nameOf(labelType));
        dest.writeString(parameter);
        dest.writeValue(precision);
        // Hex is written as a Parcelable with its class name, so readParcelable can restore it,
        // including null.
        dest.writeParcelable(groupCanBeFold, flags);
    }

    /**
     * The reads mirror writeToParcel field for field; reordering either side misaligns every later
     * value.
     */
    private QuareLioHeader(Parcel in) {
        super(in);
        label = in.readString();
        labelType = ValueHelpers.enumValueOrNull(DetailsValueType.class, in.readString());
        parameter = in.readString();
        precision = ((Integer) in.readValue(ValueHelpers.classLoader));
        groupCanBeFold = in.readParcelable(ValueHelpers.classLoader);
    }

}
