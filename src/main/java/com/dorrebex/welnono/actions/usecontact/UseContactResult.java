/*
 * Carries the outcome of a contact pick between Android components, as either a Serializable or a
 * Parcelable. The constructor sets only the state, and the setters fill the contact fields
 * afterwards. writeToParcel writes the state marker first and then the eight strings. CREATOR
 * rebuilds an instance through the Parcel constructor.
 */
package com.dorrebex.welnono.actions.usecontact;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Outcome of a contact pick: whether it was applied or cancelled, plus the values read from the
 * chosen contact. Fields that were not read stay null.
 */
public class UseContactResult implements Serializable, Parcelable {
    /**
     * The parcel carries this enum by position in this declaration, APPLY as 0 and CANCEL as 1, so
     * writer and reader must share this order.
     */
    public enum State { APPLY, CANCEL }

    /**
     * May be null, which is written to the parcel as -1.
     */
    public State state;
    public String firstName;
    public String name;
    public String surname;
    public String address;
    public String nameAddress;
    public String phone;
    /**
     * Held apart from phone; nothing in this class compares the two.
     */
    public String phoneRepeat;
    public String account;

    /**
     * Every contact field stays null until its setter is called.
     */
    public UseContactResult(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNameAddress() {
        return nameAddress;
    }

    public void setNameAddress(String nameAddress) {
        this.nameAddress = nameAddress;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneRepeat() {
        return phoneRepeat;
    }

    public void setPhoneRepeat(String phoneRepeat) {
        this.phoneRepeat = phoneRepeat;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // State travels as its ordinal, with -1 for null; the strings follow in field order, and
        // the Parcel constructor reads them back in the same order.
        dest.writeInt(this.state == null ? -1 : this.state.ordinal());
        dest.writeString(this.firstName);
        dest.writeString(this.name);
        dest.writeString(this.surname);
        dest.writeString(this.address);
        dest.writeString(this.nameAddress);
        dest.writeString(this.phone);
        dest.writeString(this.phoneRepeat);
        dest.writeString(this.account);
    }

    public UseContactResult(Parcel in) {
        // The marker maps back by position: -1 gives a null state, 0 gives APPLY and 1 gives
        // CANCEL. Any value outside -1..1 throws ArrayIndexOutOfBoundsException from values().
        int tmpState = in.readInt();
        this.state = tmpState == -1 ? null : State.values()[tmpState];
        // The strings follow in the order they were written, and each null comes back as null.
        this.firstName = in.readString();
        this.name = in.readString();
        this.surname = in.readString();
        this.address = in.readString();
        this.nameAddress = in.readString();
        this.phone = in.readString();
        this.phoneRepeat = in.readString();
        this.account = in.readString();
    }

    public static final Parcelable.Creator<UseContactResult> CREATOR = new Parcelable.Creator<UseContactResult>() {
        @Override
        public UseContactResult createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor.
            return new UseContactResult(source);
        }

        @Override
        public UseContactResult[] newArray(int size) {
            // The array starts filled with nulls.
            return new UseContactResult[size];
        }
    };
}
