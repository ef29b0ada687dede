/*
 * Carries a button item's three action strings and two Dictionaries, one of parameters and one of
 * form-field values. CREATOR rebuilds an instance from a Parcel through the Parcel constructor.
 * The public fields and the getters expose the same values. No equals is defined, so two instances
 * compare by identity.
 */
package com.dorrebex.welnono.actions.useaction;

import app.action.Action2;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Dictionary;

/**
 * Action of a use-action item of kind BUTTON: the configured action with its parameters and the
 * values of the form fields it names. Parcelable, so the fields are written and read back in the
 * same order.
 */
public class UseActionKindButtonAction implements Action2<Void>, Parcelable {
    public String actionType;
    public String action;
    public String actionParameter;
    public Dictionary params;
    public Dictionary formFields;

    public UseActionKindButtonAction(String actionType, String action, String actionParameter, Dictionary params, Dictionary formFields) {
        this.actionType = actionType;
        this.action = action;
        this.actionParameter = actionParameter;
        this.params = params;
        this.formFields = formFields;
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

    public Dictionary getParams() {
        return params;
    }

    public Dictionary getFormFields() {
        return formFields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings go first and both dictionaries follow, so the Parcel constructor reads
        // the strings before the Parcelables.
        dest.writeString(this.actionType);
        dest.writeString(this.action);
        dest.writeString(this.actionParameter);
        // writeParcelable records the object's class before its contents, and writes a null
        // dictionary as a null marker that readParcelable turns back into null.
        dest.writeParcelable(this.params, flags);
        dest.writeParcelable(this.formFields, flags);
    }

    public UseActionKindButtonAction(Parcel in) {
        this.actionType = in.readString();
        this.action = in.readString();
        this.actionParameter = in.readString();
        // The Dictionary class loader is passed so the recorded class can be found. params must be
        // read before formFields: both have the same type, so a swap would go unnoticed.
        this.params = in.readParcelable(Dictionary.class.getClassLoader());
        this.formFields = in.readParcelable(Dictionary.class.getClassLoader());
    }

    public static final Parcelable.Creator<UseActionKindButtonAction> CREATOR = new Parcelable.Creator<UseActionKindButtonAction>() {
        @Override
        public UseActionKindButtonAction createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads in write order.
            return new UseActionKindButtonAction(source);
        }

        @Override
        public UseActionKindButtonAction[] newArray(int size) {
            // The array starts filled with nulls.
            return new UseActionKindButtonAction[size];
        }
    };
}
