/*
 * Captures a running action invocation in a form that can be written to and read from a Parcel:
 * its key, caller, resolver class and tag, whether it had started, and any state the resolver
 * exposes. Only the resolver's class is kept, not the resolver instance.
 */
package com.dorrebex.android.actions.impl;

import app.action.Action2;
import app.action.ActionDescriptor;
import app.parcel.ParcelIo;

import android.os.Parcel;
import android.os.Parcelable;

import app.lifecycle4.StateProvider;

import com.dorrebex.android.actions.ActionKey;
import com.dorrebex.android.parcel.ParcelEntry;

import java.io.Serializable;

public class ActionState implements Parcelable {

    public ActionKey key;
    public Action2 caller;
    public Object state;
    public Class resolverClass;
    public String resolverName;
    public boolean canRetain;

    public ActionState(ExtendedActionProvider.ActionInvocation invocation) {
        key = invocation.key;
        caller = invocation.caller;
        resolverClass = invocation.resolver.getClass();
        resolverName = invocation.resolverTag;
        canRetain = invocation.started;
        restoreState(invocation);
    }

    public final void restoreState(ExtendedActionProvider.ActionInvocation invocation) {
        ActionDescriptor resolver = invocation.resolver;
        // Only resolvers that implement StateProvider contribute state; for all others, state
        // stays null.
        if (resolver instanceof StateProvider) {
            state = ((StateProvider) resolver).collectState();
            // Rejects state that is neither Parcelable nor Serializable at the moment the snapshot
            // is taken. A null state is allowed.
            if(state != null && !(state instanceof Parcelable) && !(state instanceof Serializable))
                throw new IllegalStateException("Resolver instance state must by Parcelable or Serializable.");
        }
    }

    public static final Parcelable.Creator<ActionState> CREATOR = new Parcelable.Creator<ActionState>() {
        public ActionState createFromParcel(Parcel in) {
            return new ActionState(in);
        }

        public ActionState[] newArray(int size) {
            return new ActionState[size];
        }
    };

    public ActionState(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them. Changing one side without
        // the other corrupts every field that follows.
        key = in.readParcelable(ActionKey.class.getClassLoader());
        caller = (Action2) in.readValue(Action2.class.getClassLoader());
        state = ParcelEntry.readObject(in);
        resolverClass = ParcelIo.readClass(in);
        resolverName = in.readString();
        canRetain = in.readByte() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return caller.getClass().getSimpleName();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(key, flags);
        // Parcel.writeValue handles the caller by its runtime type, and the constructor's
        // readValue casts it back to Action2.
        dest.writeValue(caller);
        ParcelEntry.writeObject(state, dest);
        ParcelIo.writeClass(resolverClass, dest);
        dest.writeString(resolverName);
        // canRetain is sent as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (canRetain ? 1 : 0));
    }


}
