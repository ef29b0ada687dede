/*
 * Adds no state of its own to AbstractDynamicPostAction: it is built from a PostDefinition, and
 * writeToParcel and the Parcel constructor both delegate to the superclass, so the superclass
 * alone defines the parcel layout.
 */
package com.dorrebex.welnono.actions.next;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.welnono.actions.AbstractDynamicPostAction;
import com.dorrebex.welnono.actions.PostDefinition;

public class NextAction extends AbstractDynamicPostAction {

    public static final Creator<NextAction> CREATOR = new Creator<NextAction>() {
        @Override
        public NextAction createFromParcel(Parcel source) {
            return new NextAction(source);
        }

        @Override
        public NextAction[] newArray(int size) {
            return new NextAction[size];
        }
    };

    public NextAction(PostDefinition aDefinition) {
        super(aDefinition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Must stay paired with super.writeToParcel, since CREATOR rebuilds every instance through
     * this constructor.
     */
    public NextAction(Parcel in) {
        super(in);
    }
}
