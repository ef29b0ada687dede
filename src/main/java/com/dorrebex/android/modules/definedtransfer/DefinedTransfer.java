/*
 * Maps one saved recipient row, with a name, an account number and a DefinedTransferType taken
 * from elements C0 to C2, and carries it as a Parcelable. The transfer type crosses the Parcel as
 * a string made by ValueHelpers.nameOf and comes back through enumValueOrNull, while the other two
 * fields go as plain strings. Both sides of the Parcel handle the base entity part first.
 */
package com.dorrebex.android.modules.definedtransfer;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One defined transfer (saved recipient) of the DT package (table DTL).
 */
@Root(strict = false)
public class DefinedTransfer extends BaseEntity implements Parcelable {

    public static final Creator<DefinedTransfer> CREATOR = new Creator<DefinedTransfer>() {

        @Override
        public DefinedTransfer createFromParcel(Parcel source) {
            return new DefinedTransfer(source);
        }

        @Override
        public DefinedTransfer[] newArray(int size) {
            return new DefinedTransfer[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String name;
    @Element(name = "C1", required = false)
    protected String recipientAccountNumber;
    /**
     * Simple XML maps the element text onto a DefinedTransferType constant; the element may be
     * missing, which leaves the field null.
     */
    @Element(name = "C2", required = false)
    protected DefinedTransferType transferType;

    public DefinedTransfer() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private DefinedTransfer(Parcel in) {
        super(in);
        name = in.readString();
        recipientAccountNumber = in.readString();
        // Pairs with nameOf in writeToParcel, so the two calls must stay on the same field at the
        // same position.
        transferType = ValueHelpers.enumValueOrNull(DefinedTransferType.class, in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DefinedTransfer that = (DefinedTransfer) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (recipientAccountNumber != null ? !recipientAccountNumber.equals(that.recipientAccountNumber) : that.recipientAccountNumber != null) return false;
        // Enum constants are singletons, so this check compares identity, and null on both sides
        // counts as a match.
        if (transferType != null ? !transferType.equals(that.transferType) : that.transferType != null) return false;

        return super.equals(o);
    }

    public String getName() {
        return name;
    }

    public String getRecipientAccountNumber() {
        return recipientAccountNumber;
    }

    public DefinedTransferType getTransferType() {
        return transferType;
    }

    @Override
    public int hashCode() {
        // Over base hash h, three null fields give h times 29791. The hash of a non-null enum is
        // identity-based, so the result can differ from one process run to the next.
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (recipientAccountNumber != null ? recipientAccountNumber.hashCode() : 0);
        result = 31 * result + (transferType != null ? transferType.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(recipientAccountNumber);
        dest.writeString(ValueHelpers.nameOf(transferType));
    }
}
