/*
 * Packages a finished action and the result it produced as a caller that can cross a Parcel. The
 * class-level DefaultResolver names DefaultResultResolver for callers of this type that have no
 * registered resolver.
 */
package com.dorrebex.android.actions.impl;

import app.action.Action2;

import android.os.Parcel;
import android.os.Parcelable;

import app.action.dispatch.DefaultResultResolver;

import com.dorrebex.android.actions.DefaultResolver;
import com.dorrebex.android.actions.ParcelableActionCaller;
import com.dorrebex.android.parcel.ParcelEntry;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

/**
 * Caller carrying a finished action together with its result.
 */
@DefaultResolver(DefaultResultResolver.class)
@Parcelize
public final class ActionFinished<A extends Action2<R>, R> implements ParcelableActionCaller<Void> {
    /**
     * Android locates the Parcel creator through a static field named CREATOR; this one delegates
     * to the nested Creator class.
     */
    @NotNull
    public static final Parcelable.Creator<ActionFinished<?, ?>> CREATOR = new Creator();
    @NotNull
    public final A action;
    public final R result;

    public ActionFinished(@NotNull A action, R result) {
        this.action = action;
        this.result = result;
    }

    @NotNull
    public final A getAction() {
        return action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final R getResult() {
        return result;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // The action is written before the result, which is the order createFromParcel reads them
        // back in.
        ParcelEntry.writeObject(action, out);
        ParcelEntry.writeObject(result, out);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        @NotNull
        public final ActionFinished<?, ?> createFromParcel(@NotNull Parcel parcel) {
            // The casts are unchecked because the generic types are not carried in the Parcel, so
            // the rebuilt instance is raw.
            Action2 action = (Action2) ParcelEntry.readObject(parcel);
            Object result = ParcelEntry.readObject(parcel);
            return new ActionFinished(action, result);
        }

        @NotNull
        public final ActionFinished<?, ?>[] newTypedArray(int size) {
            return new ActionFinished[size];
        }

        @Override
        public Object[] newArray(int size) {
            return new ActionFinished[size];
        }
    }
}
