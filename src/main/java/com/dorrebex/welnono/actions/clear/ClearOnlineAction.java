/*
 * Holds an action's source account, destination account, amount and title as nullable strings, and
 * produces a DynamicPostResult as an Action2. The class is parcelable by hand: writeToParcel
 * stores the four strings and ClearOnlineActionCreator reads them back in the same order to build
 * a new instance. All fields are final and set only by the constructor.
 */
package com.dorrebex.welnono.actions.clear;

import kotlin.jvm.internal.Intrinsics;
import app.action.Action2;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.welnono.actions.DynamicPostResult;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class ClearOnlineAction implements Action2<DynamicPostResult>, Parcelable {

    @Nullable
    public final String sourceAccount;

    @Nullable
    public final String destinationAccount;

    @Nullable
    public final String amount;

    @Nullable
    public final String title;

    /**
     * No value is checked or parsed here; the amount stays text and any argument may be null.
     */
    public ClearOnlineAction(@Nullable String sourceAccount, @Nullable String destinationAccount, @Nullable String amount, @Nullable String title) {
        this.sourceAccount = sourceAccount;
        this.destinationAccount = destinationAccount;
        this.amount = amount;
        this.title = title;
    }

    @Nullable
    public final String getAmount() {
        return this.amount;
    }

    @Nullable
    public final String getSourceAccount() {
        return this.sourceAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public final String getDestinationAccount() {
        return this.destinationAccount;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public static final class ClearOnlineActionCreator implements Creator {

        @Override
        @NotNull
        public final ClearOnlineAction createFromParcel(@NotNull Parcel parcel) {
            // Fails at once, naming the parameter, when the parcel is null, instead of failing at
            // the first read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads land in source, destination,
            // amount, title order, matching writeToParcel.
            return new ClearOnlineAction(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @NotNull
        public final ClearOnlineAction[] newTypedArray(int size) {
            return new ClearOnlineAction[size];
        }

        @Override
        public Object[] newArray(int size) {
            // Returns the same kind of array as newTypedArray; the Object[] signature comes from
            // the raw Creator interface.
            return new ClearOnlineAction[size];
        }
    }

    @NotNull
    public static final Creator<ClearOnlineAction> CREATOR = new ClearOnlineActionCreator();

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.sourceAccount);
        out.writeString(this.destinationAccount);
        out.writeString(this.amount);
        out.writeString(this.title);
    }
}
