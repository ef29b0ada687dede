/*
 * Adds no state to AbstractDynamicPostAction; it is built from a PostDefinition, and its equals,
 * hashCode and writeToParcel overrides each defer to the superclass, so equality and parcel layout
 * are whatever AbstractDynamicPostAction defines.
 */
package com.dorrebex.welnono.actions.submit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dorrebex.welnono.actions.AbstractDynamicPostAction;
import com.dorrebex.welnono.actions.PostDefinition;

public class SubmitAction extends AbstractDynamicPostAction {

    public static final Creator<SubmitAction> CREATOR = new Creator<SubmitAction>() {
        @Override
        public SubmitAction createFromParcel(Parcel source) {
            return new SubmitAction(source);
        }

        @Override
        public SubmitAction[] newArray(int size) {
            return new SubmitAction[size];
        }
    };

    public SubmitAction(PostDefinition aRequest) {
        super(aRequest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Deferring both equals and hashCode keeps the two consistent with each other.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Reads what super.writeToParcel wrote; CREATOR rebuilds every instance through this
     * constructor.
     */
    public SubmitAction(Parcel in) {
        super(in);
    }
}
