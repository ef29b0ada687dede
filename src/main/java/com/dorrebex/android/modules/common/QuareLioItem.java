/*
 * Holds a label, a string value with its DetailsValueType, a parameter, a precision, and header,
 * icon and share strings, all nullable. Simple XML fills them from the optional elements C0
 * through C7, or they are rebuilt from a Parcel via CREATOR. writeToParcel and the private
 * constructor share one field order after the BaseEntity part. equals and hashCode cover the same
 * eight fields plus the base state.
 */
package com.dorrebex.android.modules.common;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.datatypes.DetailsValueType;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict=false)
public class QuareLioItem extends BaseEntity implements Parcelable {

    /**
     * Android reads this static field when unparcelling; newArray allocates an array of nulls.
     */
    public static final Creator<QuareLioItem> CREATOR = new Creator<QuareLioItem>() {
        
        @Override
        public QuareLioItem createFromParcel(Parcel source) {
            return new QuareLioItem(source);
        }
        
        @Override
        public QuareLioItem[] newArray(int size) {
            return new QuareLioItem[size];
        }
    };

    /**
     * All elements are optional, so any one missing from the XML leaves its field null.
     */
    @Element(name = "C0", required = false)
    protected String label;
    @Element(name = "C1", required = false)
    protected String value;
    @Element(name = "C2", required = false)
    protected DetailsValueType valueType;
    @Element(name = "C3", required = false)
    protected String parameter;
    @Element(name = "C4", required = false)
    protected Integer precision;
    @Element(name = "C5", required = false)
    protected String headerID;
    @Element(name = "C6", required = false)
    protected String iconID;
    @Element(name = "C7", required = false)
    protected String share;

    /**
     * Creates an instance with every field null for the XML deserializer to populate.
     */
    public QuareLioItem() {
    }

    public String getHeaderID() {
        return headerID;
    }

    public String getIconID() {
        return iconID;
    }

    public String getLabel() {
        return label;
    }

    public String getParameter() {
        return parameter;
    }

    public Integer getPrecision() {
        return precision;
    }

    public String getShare() {
        return share;
    }

    public String getValue() {
        return value;
    }

    public DetailsValueType getValueType() {
        return valueType;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality means a subclass instance is never equal to a QuareLioItem, in either
        // direction.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        QuareLioItem that = (QuareLioItem) o;
        // Each of the eight fields is compared null-safely, and two nulls count as equal.
        // super.equals is evaluated only when all of them match.
        return ((((((((((label != null)?(label .equals(that.label)):(that.label == null))&&((value != null)?(value .equals(that.value)):(that.value == null)))&&((valueType != null)?(valueType .equals(that.valueType)):(that.valueType == null)))&&((parameter != null)?(parameter .equals(that.parameter)):(that.parameter == null)))&&((precision != null)?(precision .equals(that.precision)):(that.precision == null)))&&((headerID != null)?(headerID .equals(that.headerID)):(that.headerID == null)))&&((iconID != null)?(iconID .equals(that.iconID)):(that.iconID == null)))&&((share != null)?(share .equals(that.share)):(that.share == null)))&&super.equals(o));
    }

    @Override
    public int hashCode() {
        // Mirrors equals by hashing the same fields in the same order, each null adding 0. With a
        // super hash of 0, label null and value "a" (hash 97), the result is 0 after label and 97
        // after value.
        int result = super.hashCode();
        result = ((31* result)+((label!= null)? label .hashCode(): 0));
        result = ((31* result)+((value!= null)? value .hashCode(): 0));
        result = ((31* result)+((valueType!= null)? valueType .hashCode(): 0));
        result = ((31* result)+((parameter!= null)? parameter .hashCode(): 0));
        result = ((31* result)+((precision!= null)? precision .hashCode(): 0));
        result = ((31* result)+((headerID!= null)? headerID .hashCode(): 0));
        result = ((31* result)+((iconID!= null)? iconID .hashCode(): 0));
        result = ((31* result)+((share!= null)? share .hashCode(): 0));
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state comes first because the constructor starts with super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeString(value);
        // The enum travels as a string from ValueHelpers.nameOf; the constructor converts it back
        // with ValueHelpers.enumValueOrNull for the same enum class.
        dest.writeString(ValueHelpers.nameOf(valueType));
        dest.writeString(parameter);
        // writeValue tags the Integer so that a null precision comes back as null rather than 0.
        dest.writeValue(precision);
        dest.writeString(headerID);
        dest.writeString(iconID);
        dest.writeString(share);
    }

    /**
     * Reads the fields in the exact order they were written; a null string written by writeString
     * comes back as null from readString.
     */
    private QuareLioItem(Parcel in) {
        super(in);
        label = in.readString();
        value = in.readString();
        valueType = ValueHelpers.enumValueOrNull(DetailsValueType.class, in.readString());
        parameter = in.readString();
        precision = ((Integer) in.readValue(ValueHelpers.classLoader));
        headerID = in.readString();
        iconID = in.readString();
        share = in.readString();
    }

}
