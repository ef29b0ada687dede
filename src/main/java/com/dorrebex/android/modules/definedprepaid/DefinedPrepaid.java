/*
 * Maps one saved top-up row, with name, operator and phone number taken as strings from C0 to C2,
 * and carries it as a Parcelable. Each element is optional and stays null when absent.
 * writeToParcel writes the base entity part and then the three strings, and the Parcel constructor
 * must read them back in that order, or values land in the wrong field.
 */
package com.dorrebex.android.modules.definedprepaid;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One defined mobile top-up (saved phone number and operator) of the DQ package (table DQL).
 */
@Root(strict = false)
public class DefinedPrepaid extends BaseEntity implements Parcelable {

    /**
     * Android rebuilds rows through this CREATOR; newArray only allocates, so every slot starts
     * null.
     */
    public static final Creator<DefinedPrepaid> CREATOR = new Creator<DefinedPrepaid>() {

        @Override
        public DefinedPrepaid createFromParcel(Parcel source) {
            return new DefinedPrepaid(source);
        }

        @Override
        public DefinedPrepaid[] newArray(int size) {
            return new DefinedPrepaid[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String name;
    @Element(name = "C1", required = false)
    protected String operator;
    @Element(name = "C2", required = false)
    protected String phoneNumber;

    public DefinedPrepaid() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private DefinedPrepaid(Parcel in) {
        super(in);
        name = in.readString();
        operator = in.readString();
        phoneNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DefinedPrepaid that = (DefinedPrepaid) o;

        // Strings are compared null-safely: two null phone numbers match, but a null and an empty
        // string do not.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (operator != null ? !operator.equals(that.operator) : that.operator != null) return false;
        if (phoneNumber != null ? !phoneNumber.equals(that.phoneNumber) : that.phoneNumber != null) return false;

        return super.equals(o);
    }

    public String getName() {
        return name;
    }

    public String getOperator() {
        return operator;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public int hashCode() {
        // With base hash h and all three strings null, the chain gives h times 29791 (31 cubed),
        // wrapping on overflow. Hashing the same three fields that equals compares keeps equal
        // rows hashing alike.
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (operator != null ? operator.hashCode() : 0);
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(operator);
        dest.writeString(phoneNumber);
    }
}
