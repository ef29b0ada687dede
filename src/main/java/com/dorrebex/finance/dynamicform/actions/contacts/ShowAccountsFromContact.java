/*
 * Account variant of the contact action: it adds only a Parcelable CREATOR and constructors, and
 * takes all state and parceling from BaseShowFromContactAction.
 */
package com.dorrebex.finance.dynamicform.actions.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShowAccountsFromContact extends BaseShowFromContactAction {
    /**
     * Lets Android rebuild this exact subclass from a parcel; the Parcel constructor reads the
     * list and name in the order the base class wrote them.
     */
    public static final Parcelable.Creator<ShowAccountsFromContact> CREATOR = new Parcelable.Creator<ShowAccountsFromContact>() {
        @Override
        public ShowAccountsFromContact createFromParcel(Parcel in) {
            return new ShowAccountsFromContact(in);
        }

        @Override
        public ShowAccountsFromContact[] newArray(int size) {
            return new ShowAccountsFromContact[size];
        }
    };

    public ShowAccountsFromContact(List<String> accountList, String contactName) {
        super(accountList, contactName);
    }

    public ShowAccountsFromContact(Parcel in) {
        super(in);
    }
}
