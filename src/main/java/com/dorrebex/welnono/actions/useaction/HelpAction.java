/*
 * Holds the type, action and parameter strings of a help item. CREATOR rebuilds an instance from a
 * Parcel through the Parcel constructor. No equals is defined, so two instances compare by
 * identity.
 */
package com.dorrebex.welnono.actions.useaction;

import app.action.Action2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Help request of a use-action item of kind HELP. Parcelable, so the fields are written and read
 * back in the same order.
 */
public class HelpAction implements Action2<Void>, Parcelable {
    public String actionType;
    public String action;
    public String actionParameter;

    public HelpAction(String actionType, String action, String actionParameter) {
        this.actionType = actionType;
        this.action = action;
        this.actionParameter = actionParameter;
    }

    public String getActionType() {
        return actionType;
    }

    public String getAction() {
        return action;
    }

    public String getActionParameter() {
        return actionParameter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as such and read back as null.
        dest.writeString(this.actionType);
        dest.writeString(this.action);
        dest.writeString(this.actionParameter);
    }

    /**
     * All three fields are strings, so a swap of two reads would not fail; it would silently swap
     * the values.
     */
    public HelpAction(Parcel in) {
        this.actionType = in.readString();
        this.action = in.readString();
        this.actionParameter = in.readString();
    }

    public static final Parcelable.Creator<HelpAction> CREATOR = new Parcelable.Creator<HelpAction>() {
        @Override
        public HelpAction createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields in write order.
            return new HelpAction(source);
        }

        @Override
        public HelpAction[] newArray(int size) {
            // The array starts filled with nulls, sized for Parcel array reads.
            return new HelpAction[size];
        }
    };
}
