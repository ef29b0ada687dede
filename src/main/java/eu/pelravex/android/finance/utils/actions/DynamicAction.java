/*
 * Holds an action type with a key, a value and an optional Dictionary, and moves them through an
 * Android Parcel so an instance can be rebuilt elsewhere. writeToParcel and the Parcel constructor
 * must agree on the field order: enum, key, value, then dictionary.
 */
package eu.pelravex.android.finance.utils.actions;

import app.parcel.ParcelIo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.datatypes.ActionType;
import com.dorrebex.datatypes.Dictionary;

public class DynamicAction implements Parcelable {

    /**
     * Android finds this static field by name when it unparcels a DynamicAction; createFromParcel
     * hands the Parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<DynamicAction> CREATOR = new Parcelable.Creator<DynamicAction>() {
        @Override
        public DynamicAction createFromParcel(Parcel in) {
            return new DynamicAction(in);
        }

        @Override
        public DynamicAction[] newArray(int size) {
            return new DynamicAction[size];
        }
    };

    public ActionType actionType;
    public String key;
    public String value;
    public Dictionary dictionary;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public ActionType getActionType() {
        return actionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Dictionary getDictionary() {
        return dictionary;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelIo.writeEnum(dest, actionType);
        dest.writeString(key);
        dest.writeString(value);
        dest.writeParcelable(dictionary, flags);
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; reordering one side without the
     * other shifts every later field.
     */
    public DynamicAction(Parcel in) {
        actionType = ParcelIo.readEnum(in, ActionType.class);
        key = in.readString();
        value = in.readString();
        dictionary = in.readParcelable(Dictionary.class.getClassLoader());
    }

    /**
     * Leaves dictionary null; writeParcelable then writes a null marker and the Parcel constructor
     * reads it back as null.
     */
    public DynamicAction(ActionType actionType, String key, String value) {
        this.actionType = actionType;
        this.key = key;
        this.value = value;
    }

    public DynamicAction(ActionType actionType, String key, String value, Dictionary dictionary) {
        this.actionType = actionType;
        this.key = key;
        this.value = value;
        this.dictionary = dictionary;
    }
}
