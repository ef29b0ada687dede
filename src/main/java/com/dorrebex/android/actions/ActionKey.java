/*
 * Names an action by a string plus an optional caller class, and links each key to the key it was
 * derived from, so a nested invocation is identified by its whole chain. Equality, hashing and
 * toString all walk that chain. The key crosses a Parcel by writing caller class, name and parent
 * in that order.
 */
package com.dorrebex.android.actions;

import app.parcel.ParcelIo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Key of an action, optionally chained to a parent key.
 */
public class ActionKey implements Parcelable {

    public static final Creator<ActionKey> CREATOR = new Creator<ActionKey>() {
        @Override
        public ActionKey createFromParcel(Parcel in) {
            return new ActionKey(in);
        }

        @Override
        public ActionKey[] newArray(int size) {
            return new ActionKey[size];
        }
    };

    /**
     * Null for keys made with the public String constructor; toString then drops the class prefix,
     * and equals treats two nulls as equal.
     */
    public Class callerClass;
    public String name;
    public ActionKey parent;

    public ActionKey(String name) {
        this.name = name;
    }

    private ActionKey(ActionKey parent, Class<?> callerClass, String name) {
        this.callerClass = callerClass;
        this.name = name;
        this.parent = parent;
    }


    /**
     * Builds a child rather than changing this key: new ActionKey("a").withCaller(X.class, "b")
     * has parent "a" and prints as "a > " followed by X's binary name and ":b".
     */
    public ActionKey withCaller(Class clazz, String name) {
        return new ActionKey(this, clazz, name);
    }


    public Class<?> getCallerClass() {
        return callerClass;
    }

    public ActionKey getParent() {
        return parent;
    }

    /**
     * Must read in the order writeToParcel writes. The parent is read recursively, so the whole
     * chain is restored.
     */
    public ActionKey(Parcel in) {
        callerClass = ParcelIo.readClass(in);
        name = in.readString();
        parent = in.readParcelable(ActionKey.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActionKey that = (ActionKey) o;

        if (callerClass != null ? !callerClass.equals(that.callerClass) : that.callerClass != null)
            return false;
        // Recurses into parent, so two keys are equal only when every link of both chains matches.
        if (parent != null ? !parent.equals(that.parent) : that.parent != null) return false;
        return !(name != null ? !name.equals(that.name) : that.name != null);

    }

    @Override
    public int hashCode() {
        int result = callerClass != null ? callerClass.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (parent != null ? parent.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        String currentCaller = this.callerClass != null ? this.callerClass.getName() + ":" : "";
        String startSign = parent != null ? parent + " > " : "";
        return startSign + currentCaller + name;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelIo.writeClass(callerClass, dest);
        dest.writeString(name);
        dest.writeParcelable(parent, 0);
    }

}
