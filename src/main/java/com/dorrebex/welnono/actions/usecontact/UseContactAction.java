package com.dorrebex.welnono.actions.usecontact;

import app.action.Action2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request to pick a contact; the type tells whether a phone or an account number is wanted.
 * Parcelable, so the type is written and read back in the same way.
 */
public class UseContactAction implements Action2<UseContactResult>, Parcelable {
    public UseContactsType type;

    public UseContactAction(UseContactsType type) {
        this.type = type;
    }

    public UseContactsType getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UseContactAction that = (UseContactAction) o;

        return type == that.type;
    }

    @Override
    public int hashCode() {
        return type != null ? type.hashCode() : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type travels as its ordinal, with -1 for null.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    public UseContactAction(Parcel in) {
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : UseContactsType.values()[tmpType];
    }

    public static final Parcelable.Creator<UseContactAction> CREATOR = new Parcelable.Creator<UseContactAction>() {
        @Override
        public UseContactAction createFromParcel(Parcel source) {
            return new UseContactAction(source);
        }

        @Override
        public UseContactAction[] newArray(int size) {
            return new UseContactAction[size];
        }
    };
}
