/*
 * Holds the outcome of a search: APPLY or CANCEL, plus the list of selected string values.
 * UseSearchControl reads it in its callback, pairing the values with its control list by position.
 * It can be written to and rebuilt from a Parcel; the state travels as its enum ordinal and the
 * values as a string list.
 */
package com.dorrebex.welnono.actions.usesearch;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class UseSearchResult implements Serializable, Parcelable {
    public enum State { APPLY, CANCEL };

    public State state;
    /**
     * Positional values; index i belongs to the i-th control in the receiving control's list.
     */
    public List<String> values;

    public UseSearchResult(State state, List<String> values) {
        this.state = state;
        this.values = values;
    }

    public List<String> getValues() {
        return values;
    }

    public State getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UseSearchResult that = (UseSearchResult) o;

        // Enum constants are singletons, so identity comparison of state is enough.
        if (state != that.state) return false;
        return values != null ? values.equals(that.values) : that.values == null;

    }

    @Override
    public int hashCode() {
        int result = state != null ? state.hashCode() : 0;
        result = 31 * result + (values != null ? values.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null state is written as -1. Any other state is written as its ordinal (APPLY 0,
        // CANCEL 1), so reordering the enum constants changes what existing parcels decode to.
        dest.writeInt(this.state == null ? -1 : this.state.ordinal());
        dest.writeStringList(this.values);
    }

    public UseSearchResult(Parcel in) {
        int tmpState = in.readInt();
        // -1 returns null; any other value indexes State.values(), so a value outside 0..1 throws
        // ArrayIndexOutOfBoundsException.
        this.state = tmpState == -1 ? null : State.values()[tmpState];
        // Rebuilds the list written by writeStringList.
        this.values = in.createStringArrayList();
    }

    public static final Parcelable.Creator<UseSearchResult> CREATOR = new Parcelable.Creator<UseSearchResult>() {
        @Override
        public UseSearchResult createFromParcel(Parcel source) {
            return new UseSearchResult(source);
        }

        @Override
        public UseSearchResult[] newArray(int size) {
            return new UseSearchResult[size];
        }
    };
}
