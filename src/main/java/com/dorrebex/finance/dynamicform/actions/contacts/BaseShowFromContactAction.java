/*
 * Carries a list of account strings and an optional contact name for actions started from a
 * contact, and moves both through an Android Parcel. writeToParcel writes the list and then the
 * name, and the Parcel constructor reads them back in that same order, so a subclass only needs a
 * CREATOR that calls it.
 */
package com.dorrebex.finance.dynamicform.actions.contacts;

import app.action.Action2;
import app.parcels.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseShowFromContactAction implements Action2<String>, Parcelable {
    @NotNull
    public final List<String> accountList;
    @Nullable
    public final String contactName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor below; swapping it would put
        // list data where the name is expected.
        dest.writeStringList(this.accountList);
        dest.writeString(this.contactName);
    }

    @NotNull
    public final List<String> getAccountList() {
        return this.accountList;
    }

    @Nullable
    public final String getContactName() {
        return this.contactName;
    }

    public BaseShowFromContactAction(@NotNull List<String> accountList, @Nullable String contactName) {
        super();
        this.accountList = accountList;
        this.contactName = contactName;
    }

    public BaseShowFromContactAction(@NotNull Parcel source) {
        this(ParcelReader.readStringList(source), source.readString());
    }
}
