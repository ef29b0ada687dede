/*
 * Pairs a PostDefinition request with a Dictionary result through ValueResult and makes the pair
 * parcelable. Only one parcelable crosses the Parcel: writeToParcel writes getValue() and the
 * Parcel constructor reads it back as the PostDefinition handed to the superclass.
 */
package com.dorrebex.welnono.actions.refresh;

import app.action.dispatch.ValueResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.welnono.actions.PostDefinition;

public class RefreshFormAction extends ValueResult<PostDefinition, Dictionary> implements Parcelable {

    public static final Creator<RefreshFormAction> CREATOR = new Creator<RefreshFormAction>() {
        @Override
        public RefreshFormAction createFromParcel(Parcel source) {
            return new RefreshFormAction(source);
        }

        @Override
        public RefreshFormAction[] newArray(int size) {
            return new RefreshFormAction[size];
        }
    };

    public RefreshFormAction(PostDefinition aRequest) {
        super(aRequest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getValue(), 0);
    }

    public RefreshFormAction(Parcel in) {
        // The class loader of RefreshFormAction is used to resolve the parcelled class on read.
        super(in.<PostDefinition>readParcelable(RefreshFormAction.class.getClassLoader()));
    }
}
