/*
 * A data-free action: writeToParcel writes nothing and the Parcel constructor reads nothing, so an
 * instance round-trips through a Parcel as a fresh object.
 */
package com.dorrebex.welnono.actions.clear;

import app.action.Action2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ClearAction implements Action2<Void>, Serializable, Parcelable {

    public static final Creator<ClearAction> CREATOR = new Creator<ClearAction>() {
        @Override
        public ClearAction createFromParcel(Parcel source) {
            return new ClearAction(source);
        }

        @Override
        public ClearAction[] newArray(int size) {
            return new ClearAction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public ClearAction() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public ClearAction(Parcel in) {
    }
}
