/*
 * Phone variant of the contact action, the same in shape as the account one: it holds the same
 * list and optional contact name and adds a CREATOR so parcels come back as this type.
 */
package com.dorrebex.finance.dynamicform.actions.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShowPhonesFromContact extends BaseShowFromContactAction {
    public static final Parcelable.Creator<ShowPhonesFromContact> CREATOR = new Parcelable.Creator<ShowPhonesFromContact>() {
        @Override
        public ShowPhonesFromContact createFromParcel(Parcel in) {
            return new ShowPhonesFromContact(in);
        }

        @Override
        public ShowPhonesFromContact[] newArray(int size) {
            return new ShowPhonesFromContact[size];
        }
    };

    public ShowPhonesFromContact(List<String> accountList, String contactName) {
        super(accountList, contactName);
    }

    /**
     * All reading is done by the base class, in its write order.
     */
    public ShowPhonesFromContact(@NotNull Parcel in) {
        super(in);
    }
}
