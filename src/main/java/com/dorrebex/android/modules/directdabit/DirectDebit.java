/*
 * One direct debit row, read from XML child elements C2 to C5 and carried between Android
 * components as a Parcelable. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, after the BaseEntity part, so the two must change together. Equality
 * and hash combine these four fields with the base entity's, and isPermitted tests a capability
 * against the inherited bit set.
 */
package com.dorrebex.android.modules.directdabit;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.model.data.BaseEntity;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class DirectDebit extends BaseEntity implements Parcelable {
    public static final Parcelable.Creator<DirectDebit> CREATOR = new Parcelable.Creator<DirectDebit>() {
        @Override
        public DirectDebit createFromParcel(Parcel in) {
            return new DirectDebit(in);
        }

        @Override
        public DirectDebit[] newArray(int size) {
            return new DirectDebit[size];
        }
    };
    /**
     * Only the element name ties this field to the XML; all four are optional and stay null when
     * absent.
     */
    @Element(name = "C2", required = false)
    protected String attachedAccount;
    @Element(name = "C3", required = false)
    protected String creditor;
    @Element(name = "C4", required = false)
    protected String address;
    @Element(name = "C5", required = false)
    protected Date appealDate;

    public DirectDebit() {
    }

    /**
     * Order must match writeToParcel: base data first, then three strings, then the date as a
     * generic value so a null date round-trips as null.
     */
    private DirectDebit(Parcel parcel) {
        super(parcel);
        attachedAccount = parcel.readString();
        creditor = parcel.readString();
        address = parcel.readString();
        appealDate = (Date) parcel.readValue(ValueHelpers.CLASS_LOADER);
    }

    public String getAttachedAccount() {
        return attachedAccount;
    }

    public String getCreditor() {
        return creditor;
    }


    public String getAddress() {
        return address;
    }


    public Date getAppealDate() {
        return appealDate;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {

            DirectDebit that = (DirectDebit) o;
            // Null-aware comparison: two nulls match, a null against a value does not.
            if (this.attachedAccount != null ? !this.attachedAccount.equals(that.attachedAccount) : that.attachedAccount != null) {
                return false;
            }

            if (this.creditor != null ? !this.creditor.equals(that.creditor) : that.creditor != null) {
                return false;
            }

            if (this.address != null ? !this.address.equals(that.address) : that.address != null) {
                return false;
            }

            if (this.appealDate != null ? !this.appealDate.equals(that.appealDate) : that.appealDate != null) {
                return false;
            }

            // Only when all four fields match does the base entity decide.
            return super.equals(o);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Fold with multiplier 31, seeded with the base hash; null fields add 0, so equal objects
        // by equals get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (this.attachedAccount != null ? this.attachedAccount.hashCode() : 0);
        result = 31 * result + (this.creditor != null ? this.creditor.hashCode() : 0);
        result = 31 * result + (this.address != null ? this.address.hashCode() : 0);
        result = 31 * result + (this.appealDate != null ? this.appealDate.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the bit at the capability's ordinal position, so reordering the Capability constants
     * changes which bit each one tests.
     */
    public boolean isPermitted(Capability capability) {
        return this.capabilities.isSet(capability.ordinal());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Base state goes first because the parcel constructor calls super(parcel) before reading
        // these fields.
        super.writeToParcel(parcel, i);
        parcel.writeString(attachedAccount);
        parcel.writeString(creditor);
        parcel.writeString(address);
        parcel.writeValue(appealDate);
    }


}
